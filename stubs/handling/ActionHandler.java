// Stand-in for a release callback (onRelease()).
package handling;

public interface ActionHandler {
    void onRelease();
}
