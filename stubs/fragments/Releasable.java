// Stand-in for a releasable resource (release()).
package fragments;

public interface Releasable {
    void release();
}
