// Stand-in for Compose's SubcomposeMeasureScope: lays out a measured node and composes its slots.
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MeasureResultScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    List subcompose(Function2 content, Object slotId);

    boolean isLookingAhead();
}
