// Static-helper holder for Kotlin files: kotlinx.coroutines' withTimeoutOrNull with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    public static Object withTimeoutOrNull(long millis, Object block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(millis, (Function2) block, continuation);
    }
}
