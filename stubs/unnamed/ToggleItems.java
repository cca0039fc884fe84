// Stand-in for the toggle row composable of ComposeLambdaBody kind 14 (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleItems {
    private ToggleItems() {
    }

    public static void item(Object icon, Object label, Function0 onClick, Modifier modifier, boolean checked, Object colors, long color,
            long checkedColor, Object padding, Composer composer, int changed) {
    }
}
