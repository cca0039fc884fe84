// Stand-in for the dialog the chat's camera opens in (a Compose Dialog as the chat calls it): over the screen,
// Back or a tap beside it dismisses; inside, the camera permission gate with the text as its rationale and the
// actions as what it lets through.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(String text, Function0 onDismiss, boolean askAtOnce, Function2 actions, Composer composer, int changed,
            int defaults) {
        Modifier panel = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 24);
        Overlays.show(composer, onDismiss, Alignment.center, panel, () ->
                PermissionPrompts.CameraPermissionGate(text, onDismiss, askAtOnce, actions, composer, changed, defaults));
    }
}
