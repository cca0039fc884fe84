// Static-helper holder: kotlin's Result.throwOnFailure on a raw resume value, for Kotlin callers.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
