// Stand-in for Compose's animateColorAsState: the state holds the target colour (the
// stand-in does not animate).
package unnamed;

public final class AnimateColorAsState {
    private AnimateColorAsState() {
    }

    public static ReadableState animateColorAsState(long target, Object spec, String label, Composer composer, int changed, int defaults) {
        ColorValue value = new ColorValue(target);
        return () -> value;
    }
}
