// Stand-in for the state of kotlin.collections.AbstractIterator (private in the standard library).
package util.window;

public enum State {
    Ready,
    NotReady,
    Done
}
