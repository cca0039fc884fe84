/*
 * Coroutine body that applies a requested ARCore depth mode to the session held by an
 * ArSessionOwner. invoke uses create to build a fresh instance bound to the given continuation and
 * runs it with Unit. invokeSuspend finishes without suspending and reconfigures the session only
 * when a session exists and its current depth mode differs.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DepthModeUpdater extends SuspendLambda implements Function2 {
    public final ArSessionOwner holder;
    public final Config.DepthMode depthMode;

    public DepthModeUpdater(ArSessionOwner holder, Config.DepthMode depthMode, Continuation continuation){
        super(2, continuation);
        this.holder = holder;
        this.depthMode = depthMode;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        DepthModeUpdater updater = (DepthModeUpdater)
                this.create((CoroutineScope) value, (Continuation) value2);
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        Session session = this.holder.session;
        Unit unit = Unit.INSTANCE;
        // With no session yet, the call does nothing.
        if (session == null) return unit;

        Config config = session.getConfig();
        Config.DepthMode mode = config.getDepthMode();
        // An equal mode skips session.configure, so repeated calls with the same mode cost only a
        // config read.
        if (mode != this.depthMode) {
            config = session.getConfig();
            config.setDepthMode(this.depthMode);
            session.configure(config);
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation){
        return new DepthModeUpdater(this.holder, this.depthMode, continuation);
    }
}
