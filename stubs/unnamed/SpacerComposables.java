// Stand-in for Compose's Spacer: an empty view of the modifier's size.
package unnamed;

import android.view.View;

public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        composer.emit(UiNode.leaf(new View(composer.getContext()), modifier), null);
    }
}
