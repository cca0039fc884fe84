/*
 * Two static helpers: readAll drains a Reader into a String, and resumeWithResult turns a
 * DispatchedTask's state into a Result and resumes a continuation with it. When it resumes
 * directly, the dispatched continuation's thread-context state is installed on the delegate's
 * context around the call and restored afterwards.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class IoUtils {
    /**
     * Reads 8192-char chunks until read returns -1 and appends each one, so an empty reader yields
     * an empty string. The reader is not closed here, so the caller must close it.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();

        char[] buffer = new char[8192];
        int read = reader.read(buffer);
        while (read >= 0) {
            writer.write(buffer, 0, read);
            read = reader.read(buffer);
        }

        String result = writer.toString();
        return result;
    }

    /**
     * A failure reported by task.getExceptionalResult is passed on wrapped in Result.Failure instead of
     * task.getSuccessfulResult's value.
     */
    public static final void resumeWithResult(DispatchedTask task, Continuation continuation, boolean resumeDirectly) {
        Object value = task.takeState();
        Throwable exception = task.getExceptionalResult(value);
        Object result;
        if (exception != null) {
            result = new Result.Failure(exception);
        } else {
            result = task.getSuccessfulResult(value);
        }
        if (!resumeDirectly) {
            continuation.resumeWith(result);
            return;
        }
        // With resumeDirectly set, continuation must be a DispatchedContinuation, or this cast
        // throws ClassCastException.
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        Continuation delegate = dispatched.continuation;
        Object contextState = dispatched.countOrElement;
        CoroutineContext context = delegate.getContext();
        // The context state from dispatched.countOrElement is set only for the duration of the direct resume.
        // It is restored on both normal and exceptional exit, and only when there is no coroutine
        // or clearThreadContext holds.
        Object oldState = ThreadContextKt.updateThreadContext(context, contextState);
        // updateUndispatchedCompletion is called only when updateThreadContext returned something
        // other than NO_THREAD_ELEMENTS; otherwise coroutine stays null and the restore below
        // always runs.
        UndispatchedCoroutine coroutine = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldState) : null;
        try {
            delegate.resumeWith(result);
        } catch (Throwable exception2) {
            if (coroutine == null || coroutine.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
            throw exception2;
        }
        if (coroutine == null || coroutine.clearThreadContext()) {
            ThreadContextKt.restoreThreadContext(context, oldState);
        }
    }
}
