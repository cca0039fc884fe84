// Placeholder for pending/unnamed/AuthSessionManager.kt until sign-in (issue 5) brings it in: the
// account state the home screen reads, signed out.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthSessionManager {
    public final MutableStateFlow accountState = StateFlowKt.MutableStateFlow(AccountStateGate.SIGNED_OUT);

    public AuthSessionManager(Context context) {
    }

    public Object signOut(Object continuation) {
        accountState.setValue(AccountStateGate.SIGNED_OUT);
        return Unit.INSTANCE;
    }

    // Nothing to refresh while no one can sign in
    public Object refreshAccount(Object continuation) {
        return Unit.INSTANCE;
    }
}
