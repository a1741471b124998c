// Stand-in for kotlin.io.FileWalkDirection under the name the copied walk uses.
package app.filetree;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
