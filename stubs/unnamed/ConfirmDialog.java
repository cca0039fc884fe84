// Stand-in for material3's AlertDialog as the chat calls it: the text over the screen with the actions under
// it; Back or a tap beside it dismisses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(String text, Function0 onDismiss, boolean dismissOnOutside, Function2 actions, Composer composer, int changed,
            int defaults) {
        Modifier panel = androidx.compose.foundation.layout.a.l(BaseModifier.INSTANCE, 24);
        Overlays.show(composer, onDismiss, Alignment.center, panel, () -> composer.emit(
                UiNode.layout(MeasurePolicy.column(Arrangements.spacedBy(16), Alignment.end), null), () -> {
                    TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                    actions.invoke(composer, 0);
                }));
    }
}
