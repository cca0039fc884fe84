// Stand-in for Compose's effects: LaunchedEffect (a coroutine on the main dispatcher, restarted when
// its key changes, cancelled when it leaves), DisposableEffect, SideEffect and rememberCoroutineScope.
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    static final class Launched implements Composer.Forgettable {
        final Object[] keys;
        final Job job;

        Launched(Object[] keys, Job job) {
            this.keys = keys;
            this.job = job;
        }

        @Override
        public void forget() {
            job.cancel(null);
        }
    }

    static final class Disposable implements Composer.Forgettable {
        final Object[] keys;
        DisposeAction result;

        Disposable(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void forget() {
            if (result != null) {
                result.run();
                result = null;
            }
        }
    }

    // A composition's coroutine scope, cancelled when the slot that remembers it is forgotten
    static final class Scope implements CoroutineScope, Composer.Forgettable {
        final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void forget() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    public static void launchedEffect(Composer composer, Function2 block, Object... keys) {
        Object old = composer.rememberedValue();
        if (old instanceof Launched && Arrays.equals(((Launched) old).keys, keys)) {
            return;
        }
        // Compose's LaunchedEffect starts its coroutine only after the composition is applied, but
        // this stub launches it during the call itself.
        Launched launched = new Launched(keys, BuildersKt.launch(composer.coroutineScope(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        composer.updateRememberedValue(launched);
    }

    // The effect starts after the pass; its result is disposed when a key changes or it leaves
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffect(composer, block, key1, key2);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        disposableEffect(new Object[] {key}, effect, composer);
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof Disposable && Arrays.equals(((Disposable) old).keys, keys)) {
            return;
        }
        Disposable disposable = new Disposable(keys);
        composer.updateRememberedValue(disposable);
        composer.afterPass(() -> disposable.result = (DisposeAction) effect.invoke(DisposableEffectScope.INSTANCE));
    }

    public static void sideEffect(Runnable effect, Composer composer) {
        composer.afterPass(effect);
    }

    // The same two, in the composition running now
    public static void disposableEffect(Object key, Function1 effect) {
        disposableEffect(key, effect, Composer.current());
    }

    public static void sideEffect(Runnable effect) {
        sideEffect(effect, Composer.current());
    }

    // Its caller remembers it
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // The composer is ignored and every call makes a new scope, while Compose's
        // rememberCoroutineScope returns the same scope across recompositions.
        return new Scope();
    }
}
