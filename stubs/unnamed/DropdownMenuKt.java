// Stand-in for material3's DropdownMenu and DropdownMenuItem: the menu's items in a panel over the
// screen, below (or above) what it is in; Back or a tap beside it closes it.
package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuKt {
    private DropdownMenuKt() {
    }

    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Function3 content, Composer composer) {
        // Material3's menu animates as it opens and closes, but this stub shows it only while
        // expanded is true, with no animation.
        if (!expanded) {
            return;
        }
        Modifier panel = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(
                androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 24), 0L, DpDefaults.roundedCorner(4)), 0, 8);
        Overlays.show(composer, onDismissRequest, Alignment.topEnd, panel, () -> content.invoke(ComposeScope.INSTANCE, composer, 6)).anchored = true;
    }

    public static void DropdownMenuItem(String text, Function0 onClick, Composer composer) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(ColorValue.toArgb((Long) composer.consume(ThemeLocals.contentColor)));
        Modifier item = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(
                androidx.compose.foundation.layout.SizeKt.width(BaseModifier.INSTANCE, 200), true, null, onClick, 0), 16, 12);
        composer.emit(UiNode.leaf(view, item), null);
    }
}
