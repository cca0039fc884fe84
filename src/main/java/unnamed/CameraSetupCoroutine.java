// Placeholder for pending/unnamed/CameraSetupCoroutine.java until sign-in (issue 5) brings it in:
// kind 2, the recent list's sync with the account's projects, is that file's; here it leaves the list.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraSetupCoroutine implements Function2 {
    public final List designs;
    public final BrowserState browserState;
    public final int kind;

    public CameraSetupCoroutine(List designs, BrowserState browserState, Object continuation, int kind) {
        this.designs = designs;
        this.browserState = browserState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
