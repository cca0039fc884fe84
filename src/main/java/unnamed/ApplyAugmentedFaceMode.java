/*
 * Switches the owner's ARCore session to the requested augmented-face mode, but only when a
 * session exists and its current mode differs. The create method builds a fresh instance carrying
 * the same owner and mode for each continuation. The invoke method builds that instance and runs
 * invokeSuspend once with Unit. The body has no suspension point, so it finishes in a single step.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyAugmentedFaceMode extends SuspendLambda implements Function2 {
    public final Config.AugmentedFaceMode mode;
    public final ArSessionOwner owner;

    public ApplyAugmentedFaceMode(ArSessionOwner sessionOwner, Config.AugmentedFaceMode augmentedFaceMode, Continuation continuation) {
        super(2, continuation);
        this.owner = sessionOwner;
        this.mode = augmentedFaceMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyAugmentedFaceMode(this.owner, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyAugmentedFaceMode) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Kotlin Result, before any session work starts.
        ResultKt.throwOnFailure(obj);
        Session session = this.owner.session;
        Unit unit = Unit.INSTANCE;
        // With no session yet there is nothing to configure, so the coroutine returns Unit without
        // reading or changing any config.
        if (session == null) {
            return unit;
        }
        Config config = session.getConfig();
        Config.AugmentedFaceMode augmentedFaceMode = config.getAugmentedFaceMode();
        Config.AugmentedFaceMode augmentedFaceMode2 = this.mode;
        // Enum constants are compared by identity, and an unchanged mode skips the configure call
        // entirely.
        if (augmentedFaceMode != augmentedFaceMode2) {
            Config config2 = session.getConfig();
            config2.setAugmentedFaceMode(augmentedFaceMode2);
            // Changing a Config object has no effect on ARCore until it is passed back through
            // configure.
            session.configure(config2);
        }
        return unit;
    }
}
