// Stand-in for Coil's SubcomposeAsyncImageScope (generated name): b the painter, whose u is its state flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d63 {
    public final Painter b = new Painter();

    public static class Painter {
        public final MutableStateFlow u = StateFlowKt.MutableStateFlow(new tq());
    }
}
