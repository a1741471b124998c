// Stand-in for Compose animation-core's AnimationVector (size and per-index values).
package animation;

public interface AnimVector {
    int size();

    float get(int index);
}
