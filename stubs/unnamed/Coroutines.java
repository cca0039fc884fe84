// Static-helper holder: kotlinx.coroutines' withContext and launch with their continuation passed in,
// for Kotlin callers (a block is any suspend lambda of a scope).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    // launch$default: a null context is the scope's own
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // mask is ignored, so start is always DEFAULT and a non-null context is never replaced.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
