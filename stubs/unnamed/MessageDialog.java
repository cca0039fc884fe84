// Stand-in for a dialog composable: show shows the value's title and message with an OK button.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows an alert dialog titled with the value's title and showing its message, with an OK button
 * that calls onDismiss.
 */
public final class MessageDialog {
    private MessageDialog() {
    }

    public static void show(MessageDialogValue value, Function0 onDismiss, Composer composer, int changed) {
        AlertDialog.show(onDismiss, (c, f) -> {
            ButtonKt.TextButton(onDismiss, null, true, (s, c2, f2) -> {
                TextCompose.Text("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, null, null, null, (c, f) -> {
            TextCompose.Text(value.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
            return Unit.INSTANCE;
        }, (c, f) -> {
            TextCompose.Text(value.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
