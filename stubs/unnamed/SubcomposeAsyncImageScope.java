// Stand-in for Coil's SubcomposeAsyncImageScope: its painter, whose state is a state flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SubcomposeAsyncImageScope {
    public final Painter painter = new Painter();

    /**
     * Loads nothing, unlike Coil's painter.
     */
    public static class Painter {
        public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new PainterEmptyState());
    }
}
