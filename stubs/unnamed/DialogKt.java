// Stand-in for Compose's Dialog: the content in a panel over the screen; Back or a tap beside it dismisses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogKt {
    private DialogKt() {
    }

    public static void Dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed) {
        Overlays.show(composer, onDismissRequest, Alignment.center, BaseModifier.INSTANCE, () -> content.invoke(composer, 0));
    }
}
