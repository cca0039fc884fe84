// Stand-in for Compose animation-core's default keyframe easing.
package unnamed;

public final class EasingPresets {
    public static final Object DEFAULT = new Object();
}
