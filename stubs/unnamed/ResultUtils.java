// Static-helper holder: kotlin's Result.throwOnFailure on a raw resume value, for Kotlin callers.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin's Result.exceptionOrNull for Java callers (the real one is mangled). */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
