// Stand-in for material3's SingleChoiceSegmentedButtonRow: a row of segments, the space between them.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SingleChoiceSegmentedButtonRow {
    private SingleChoiceSegmentedButtonRow() {
    }

    /**
     * Adds no selectableGroup semantics or minimum height, unlike material3's row.
     */
    public static void row(Modifier modifier, float space, Function3 content, Composer composer, int changed, int defaults) {
        composer.emit(UiNode.layout(MeasurePolicy.row(Arrangements.spacedBy(space), Alignment.centerVertically), modifier),
                () -> content.invoke(RowReceiver.INSTANCE, composer, 6));
    }
}
