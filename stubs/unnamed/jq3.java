// Stand-in for Compose's animateColorAsState (generated name): the state holds the target colour (the
// stand-in does not animate).
package unnamed;

public final class jq3 {
    private jq3() {
    }

    public static ReadableState a(long target, Object spec, String label, Composer composer, int changed, int defaults) {
        FontSizeValue value = new FontSizeValue(target);
        return () -> value;
    }
}
