// Stand-in for Compose's Spacer: an empty view of the modifier's size, 0 where the modifier leaves it open.
package unnamed;

import android.view.View;

public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Modifier given = modifier != null ? modifier : BaseModifier.INSTANCE;
        composer.emit(UiNode.leaf(new View(composer.getContext()), given.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.width = style.width == ViewStyle.WRAP ? 0 : style.width;
                style.height = style.height == ViewStyle.WRAP ? 0 : style.height;
            }
        })), null);
    }
}
