/*
 * Effect block that refreshes the account when it runs for a signed-in session.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Once the account is signed in, its projects are fetched again. */
public final class AuthEffect implements Function2 {
    public final boolean authenticated;
    public final AuthSessionManager session;

    public AuthEffect(boolean authenticated, AuthSessionManager session, Object continuation) {
        this.authenticated = authenticated;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Signed out, it finishes at once with Unit; signed in, it returns refreshAccount's
        // result, which may be COROUTINE_SUSPENDED.
        return authenticated ? session.refreshAccount((kotlin.coroutines.Continuation) continuation) : Unit.INSTANCE;
    }
}
