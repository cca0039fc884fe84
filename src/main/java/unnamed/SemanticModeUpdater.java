/*
 * Coroutine body that sets the semantic mode of the owner's ARCore session. It calls configure
 * only when the current mode differs, and does nothing while the owner has no session.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SemanticModeUpdater extends SuspendLambda implements Function2 {
    public final ArSessionOwner owner;
    public final Config.SemanticMode semanticMode;

    public SemanticModeUpdater(ArSessionOwner sessionOwner, Config.SemanticMode semanticMode, Continuation continuation) {
        super(2, continuation);
        this.owner = sessionOwner;
        this.semanticMode = semanticMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance bound to its continuation, carrying the same
        // owner and mode.
        return new SemanticModeUpdater(this.owner, this.semanticMode, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit. The body has no suspension points, so it finishes
        // within this call.
        return ((SemanticModeUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resumed result before the session is touched.
        ResultKt.throwOnFailure(obj);
        Session arSession = this.owner.session;
        if (arSession == null) {
            return Unit.INSTANCE;
        }
        Config.SemanticMode semanticMode = arSession.getConfig().getSemanticMode();
        Config.SemanticMode semanticMode2 = this.semanticMode;
        if (semanticMode != semanticMode2) {
            // Fetches a Config again to modify it, and the new mode takes effect only through
            // configure.
            Config config = arSession.getConfig();
            config.setSemanticMode(semanticMode2);
            arSession.configure(config);
        }
        return Unit.INSTANCE;
    }
}
