// Stand-in for kotlin.io.FileTreeWalk.DirectoryState under the name the copied walk uses.
package app.filetree;

import java.io.File;

public abstract class DirectoryNode extends WalkNode {
    public DirectoryNode(File rootDir) {
        super(rootDir);
    }
}
