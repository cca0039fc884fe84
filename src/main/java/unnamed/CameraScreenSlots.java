/*
 * Static button contents for the camera screen, each wrapped in a ComposableSlot with its own
 * numeric key.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

/** The camera screen's button contents: the back arrow, Retake and Use photo. */
public final class CameraScreenSlots {
    static ImageVector backIcon;

    public static final ComposableSlot BACK_BUTTON_CONTENT = new ComposableSlot(-1203412230, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        // The back-arrow vector is built on the first composition and kept in the static field, so
        // later compositions reuse it.
        if (backIcon == null) {
            backIcon = VectorBuilder.placeholder("AutoMirrored.Filled.ArrowBack");
        }
        IconComposables.Icon(backIcon, "Back", null, ColorValue.unspecified, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }, false);
    /**
     * Retake and Use photo draw through ScreenComposer, chosen by kinds 23 and 24.
     */
    public static final ComposableSlot RETAKE_BUTTON_CONTENT = new ComposableSlot(-1203412231, new ScreenComposer(23), false);
    public static final ComposableSlot USE_BUTTON_CONTENT = new ComposableSlot(-1203412232, new ScreenComposer(24), false);

    private CameraScreenSlots() {
    }
}
