// Stand-in for Compose's animateDpAsState: the state holds the target Dp (no animation).
package unnamed;

public final class AnimateDpAsState {
    private AnimateDpAsState() {
    }

    public static ReadableState animateDpAsState(float target, Object spec, Composer composer, int changed, int defaults) {
        Dp value = new Dp(target);
        return () -> value;
    }
}
