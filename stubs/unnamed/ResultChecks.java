// Static-helper holder for Kotlin files: kotlin's Result.throwOnFailure on a raw resume value.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
