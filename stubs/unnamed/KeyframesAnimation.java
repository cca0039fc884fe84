// Stand-in for Compose animation-core's VectorizedKeyframesSpec: sorted times, keyframes by time,
// duration and default easing.
package unnamed;

public final class KeyframesAnimation {
    public final GrowableIntList timestamps;
    public final IntKeyedMap keyframes;
    public final int durationMillis;
    public final Object easing;

    public KeyframesAnimation(GrowableIntList timestamps, IntKeyedMap keyframes, int durationMillis, Object easing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
