// Stand-in for Compose animation-core's KeyframeEntity: a keyframe's value and easing.
package unnamed;

public final class KeyframeEntry {
    public final Object value;
    public final Object easing;

    public KeyframeEntry(Object value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
