/*
 * Composable slot that draws the back-arrow icon with "Back" as its description.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

/** The design screen's back button content: the back arrow. */
public final class BackButtonContent {
    static ImageVector arrow;

    public static final ComposableSlot content = new ComposableSlot(-1095396245, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        // The vector is built on the first composition and cached in the static field for every
        // later one.
        if (arrow == null) {
            arrow = VectorBuilder.placeholder("AutoMirrored.Filled.ArrowBack");
        }
        IconComposables.Icon(arrow, "Back", null, 0L, (Composer) composer, 0, 8);
        return Unit.INSTANCE;
    }, false);

    private BackButtonContent() {
    }
}
