// Stand-in for material3's clickable button and card as their restart lambdas call them: buildRow lays
// the content out in a row, buildColumn in a column, both clickable while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ButtonAndCard {
    private ButtonAndCard() {
    }

    public static void buildRow(Function0 onClick, Modifier modifier, boolean enabled, ComponentShape shape, ComponentColors colors,
            ButtonElevation elevation, ComponentBorder border, ComposableSlot content, Composer composer, int changed, int defaults) {
        ButtonKt.button(composer, onClick, modifier, enabled, null, (Long) composer.consume(ThemeLocals.contentColor), 12, content);
    }

    public static void buildColumn(Function0 onClick, Modifier modifier, boolean enabled, ComponentShape shape, ComponentColors colors,
            CardElevation elevation, ComponentBorder border, ComposableSlot content, Composer composer, int changed, int defaults) {
        Modifier base = androidx.compose.foundation.FoundationModifiers.clickable(modifier != null ? modifier : BaseModifier.INSTANCE, enabled, null, onClick, 0);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), base),
                () -> content.invoke(ComposeScope.INSTANCE, composer, 6));
    }
}
