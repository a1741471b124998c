// Stand-in for Compose animation-core's Animations (one FloatAnimationSpec per vector index).
package animation;

public interface AnimationSource {
    FloatAnimation getItem(int index);
}
