// Stand-in for Compose's alpha modifier (generated name).
package unnamed;

public final class v95 {
    private v95() {
    }

    public static Modifier b(Modifier modifier, float alpha) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.alpha = alpha;
            }
        });
    }
}
