// Static-helper holder: delay with an explicit continuation, for Kotlin callers (kotlinx.coroutines' delay).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
