// Stand-in for Compose animation-core's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold).
package animation;

/**
 * Only stores the three spring settings; unlike FloatSpringSpec, it computes no spring motion.
 */
public class SpringFloatAnimation implements FloatAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatAnimation(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
