// Stand-in for Coil's SubcomposeAsyncImageScope: b the painter, whose u is its state flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SubcomposeAsyncImageScope {
    public final Painter b = new Painter();

    public static class Painter {
        public final MutableStateFlow u = StateFlowKt.MutableStateFlow(new PainterEmptyState());
    }
}
