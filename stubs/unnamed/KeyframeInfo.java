// Stand-in for Compose animation-core's VectorizedKeyframeSpecElementInfo: a keyframe's vector and easing.
package unnamed;

public final class KeyframeInfo {
    public final AnimationVector vector;
    public final Object easing;

    public KeyframeInfo(AnimationVector vector, Object easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
