// Stand-in for Compose's clip modifier: the shape rounds the view's background.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.shape(shape);
            }
        });
    }
}
