// Stand-in for a context menu item's click action and what runs when the menu closes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuHandler {
    public final Function0 onClick;
    public final Function0 onDismiss;

    public MenuHandler(Function0 onClick, Function0 onDismiss, int kind) {
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
}
