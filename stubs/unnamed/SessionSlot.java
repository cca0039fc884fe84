// Stand-in for Compose's legacy text input service adapter: the input request running now, and the
// stylus handwriting requests of its field.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class SessionSlot {
    public InputSession current;
    public final MutableSharedFlow<Unit> handwriting = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
