// Stand-in for Compose's alpha modifier.
package unnamed;

public final class AlphaModifier {
    private AlphaModifier() {
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.alpha = alpha;
            }
        });
    }
}
