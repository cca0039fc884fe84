// Static-helper holder: runs a block in a suspending pointer input node's event scope, for Kotlin callers.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputs {
    public static Object run(TouchInputNode node, Object block, Continuation continuation) {
        return node.runInScope((Function2) block, continuation);
    }
}
