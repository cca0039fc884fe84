/*
 * Helpers for Kotlin coroutines, plus a powers-of-ten table and a two-digit append.
 * startUnintercepted runs a two-argument suspend block at once on a wrapper continuation.
 * createCoroutine builds a continuation that has not started yet. intercepted passes a
 * ContinuationImpl to its context's interceptor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class CoroutineIntrinsics {
    public static Object startUnintercepted(Function2 block, Object receiver, Continuation completion) {
        block.getClass();
        final CoroutineContext context = completion.getContext();
        // An empty context gets the wrapper without a context; any other context is handed to the
        // wrapper as well.
        final BaseContinuationImpl wrapper = context == EmptyCoroutineContext.INSTANCE ? new StartedCoroutine(completion) : new StartedCoroutineWithContext(completion, context);
        final int tag = 2;

        // Checks that block is a function of arity 2 (receiver plus continuation), failing with
        // ClassCastException otherwise, before invoke runs it.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, tag);
        return block.invoke(receiver, wrapper);
    }

    public static Continuation createCoroutine(Continuation $this$createCoroutineUnintercepted, Continuation completion, Function2 block) {
        block.getClass();
        // A compiled suspend lambda extends BaseContinuationImpl and builds its own first frame
        // through create; any other block is wrapped.
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create($this$createCoroutineUnintercepted, completion);
        }
        final CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new CreatedCoroutine(completion, $this$createCoroutineUnintercepted, block);
        }
        return new CreatedCoroutineWithContext(completion, context, block, $this$createCoroutineUnintercepted);
    }

    public static Continuation intercepted(Continuation $this$intercepted) {
        $this$intercepted.getClass();
        // Only ContinuationImpl instances can be intercepted. Any other continuation, or a null
        // interception result, is returned unchanged.
        ContinuationImpl cont = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null;
        if (cont != null) {
            Continuation interceptedCont = cont.intercepted();
            if (interceptedCont != null) {
                return interceptedCont;
            }
        }
        return $this$intercepted;
    }

    /**
     * Index n holds 10 to the power n, for n from 0 to 9; all of these fit in an int.
     */
    public static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000};

    /**
     * A value below 10 gets a '0' written to the receiver builder, then the value goes to dest.
     * With one builder for both, 7 gives "07" and 42 gives "42". Appendable.append declares
     * IOException, hence the try block.
     */
    public static final void appendTwoDigits(StringBuilder $this$appendTwoDigits, StringBuilder dest, int value) {
        try {
            if (value < 10) {
               ((Appendable) $this$appendTwoDigits).append('0');
            }

            dest.append(value);
        } catch (Throwable error){
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException return
     * type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
