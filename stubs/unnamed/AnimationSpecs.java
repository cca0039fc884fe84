// Stand-in for Compose's animation specs: a tween's duration, repeated for ever.
package unnamed;

public final class AnimationSpecs {
    // The default transition spec (a spring; the stand-in animates without frames)
    public static final kotlin.jvm.functions.Function1 DEFAULT = segment -> new AnimationSpecs(0, false, RepeatMode.Restart);

    public final int durationMillis;
    public final boolean infinite;
    public final RepeatMode repeatMode;

    AnimationSpecs(int durationMillis, boolean infinite, RepeatMode repeatMode) {
        this.durationMillis = durationMillis;
        this.infinite = infinite;
        this.repeatMode = repeatMode;
    }

    public static AnimationSpecs tween(int durationMillis, int mask, Object easing) {
        // The easing argument is ignored, so every tween here is linear, while Compose's tween
        // applies its easing.
        return new AnimationSpecs(durationMillis, false, RepeatMode.Restart);
    }

    public static AnimationSpecs infiniteRepeatable(AnimationSpecs animation, RepeatMode repeatMode, int mask) {
        return new AnimationSpecs(animation.durationMillis, true, repeatMode);
    }
}
