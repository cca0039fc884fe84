// Stand-in for Compose animation-core's KeyframesSpecConfig: keyframes by time and the duration.
package unnamed;

public final class KeyframesConfig {
    public final IntKeyedMap keyframes = new IntKeyedMap(0);
    public int durationMillis = 300;
}
