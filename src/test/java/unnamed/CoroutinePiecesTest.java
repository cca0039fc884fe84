/*
 * Exercises coroutine plumbing from Java against kotlinx.coroutines. It covers state-machine
 * continuations that re-enter their owner, a delay coroutine, the unintercepted start, create and
 * intercept intrinsics, a supervisor, cancellation of child continuations, and resuming from a
 * dispatched task's state. Recorder is the shared end point: a Continuation that keeps whatever it
 * was last resumed with, so each test reads the outcome straight from it. Most runs use
 * EmptyCoroutineContext or the Unconfined dispatcher, so resumptions happen on the calling thread
 * before the next assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Its context is fixed at construction, and resumeWith overwrites result, so only the latest
     * resumption is kept.
     */
    static final class Recorder implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /**
     * A failed resumption arrives as a boxed Result.Failure, and this unwraps its exception.
     */
    private static Throwable failure(Object result) {
        return ((Result.Failure) result).exception;
    }

    @Test
    public void generatedContinuationsReenterTheirOwnerMarkedAsResumed() {
        Recorder done = new Recorder(EmptyCoroutineContext.INSTANCE);
        // Resuming one of these continuations stores the value and re-invokes the owner with
        // itself, its label carrying Integer.MIN_VALUE; the owner's answer goes on to done, so
        // resume a rather than fresh shows the flag was set.
        new ContinuationImpl((value, argument, cont) -> {
            ContinuationImpl c = (ContinuationImpl) cont;
            return (c.labelBits & Integer.MIN_VALUE) != 0 ? "resume " + c.resultValue : "fresh";
        }, done).resumeWith("a");
        assertEquals("resume a", done.result);
        new HandlerContinuation((first, second, cont) -> {
            HandlerContinuation c = (HandlerContinuation) cont;
            return (c.label & Integer.MIN_VALUE) != 0 ? "handle " + c.result : "fresh";
        }, done).resumeWith("b");
        assertEquals("handle b", done.result);
        new SuspendContinuation(cont -> {
            SuspendContinuation c = (SuspendContinuation) cont;
            return (c.label & Integer.MIN_VALUE) != 0 ? "execute " + c.result : "fresh";
        }, done).resumeWith("c");
        assertEquals("execute c", done.result);
        new SuspendingContinuation(cont -> {
            SuspendingContinuation c = (SuspendingContinuation) cont;
            return (c.label & Integer.MIN_VALUE) != 0 ? "read " + c.result : "fresh";
        }, done).resumeWith("d");
        assertEquals("read d", done.result);
    }

    @Test
    public void delayCoroutineSuspendsForItsMillisThenReturnsUnit() throws Exception {
        long start = System.nanoTime();
        // DelayCoroutine suspends for the 60 ms passed to invoke and completes with Unit; the
        // elapsed nanoseconds are divided down to whole milliseconds to check the wait.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new DelayCoroutine(2, null).invoke(60, cont));
        assertSame(Unit.INSTANCE, result);
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 60);

        DelayCoroutine resumed = new DelayCoroutine(2, new Recorder(EmptyCoroutineContext.INSTANCE));
        // In state 1 a failure result is rethrown as the same exception, while in state 2 resuming
        // throws IllegalStateException.
        resumed.setState(1);
        IOException error = new IOException("failed");
        assertSame(error, assertThrows(IOException.class, () -> resumed.invokeSuspend(new Result.Failure(error))));
        resumed.setState(2);
        assertThrows(IllegalStateException.class, () -> resumed.invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void coroutineIntrinsicsStartCreateAndIntercept() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Continuation[] held = new Continuation[1];
        Function2 suspending = (receiver, cont) -> {
            held[0] = (Continuation) cont;
            return suspended;
        };
        Recorder plain = new Recorder(EmptyCoroutineContext.INSTANCE);
        // startUnintercepted runs the block on the calling thread: a plain value comes back
        // directly, while a block that suspends returns COROUTINE_SUSPENDED and keeps a
        // continuation that later passes its value on to the completion.
        assertEquals("got r", CoroutineIntrinsics.startUnintercepted((receiver, cont) -> "got " + receiver, "r", plain));
        assertSame(suspended, CoroutineIntrinsics.startUnintercepted(suspending, "r", plain));
        held[0].resumeWith("later");
        assertEquals("later", plain.result);
        Recorder unconfined = new Recorder(Dispatchers.getUnconfined());
        // With the Unconfined context, the kept continuation still delivers a failure to the
        // completion as a Result.Failure carrying the same exception.
        CoroutineIntrinsics.startUnintercepted(suspending, "r", unconfined);
        IOException error = new IOException();
        held[0].resumeWith(new Result.Failure(error));
        assertSame(error, failure(unconfined.result));

        Continuation receiver = new Recorder(EmptyCoroutineContext.INSTANCE);
        Function2 block = (r, cont) -> r == receiver ? "ran" : "wrong receiver";
        for (Recorder done : new Recorder[] {new Recorder(EmptyCoroutineContext.INSTANCE), new Recorder(Dispatchers.getUnconfined())}) {
            // createCoroutine does not run the block until it is resumed; resuming with Unit runs
            // it with the given receiver and delivers ran to the completion, under either context.
            Continuation created = CoroutineIntrinsics.createCoroutine(receiver, done, block);
            assertNull(done.result);
            created.resumeWith(Unit.INSTANCE);
            assertEquals("ran", done.result);
        }

        Continuation created = CoroutineIntrinsics.createCoroutine(receiver, unconfined, block);
        // intercepted wraps the created coroutine in a DispatchedContinuation from the Unconfined
        // dispatcher and returns the same wrapper on a second call; a Recorder, not being a
        // created coroutine, comes back as it is.
        Continuation intercepted = CoroutineIntrinsics.intercepted(created);
        assertSame(created, ((DispatchedContinuation) intercepted).continuation);
        assertSame(intercepted, CoroutineIntrinsics.intercepted(created));
        assertSame(receiver, CoroutineIntrinsics.intercepted(receiver));
    }

    @Test
    public void supervisorOutlivesAFailedChild() {
        List<Throwable> handled = new ArrayList<>();
        // Unconfined makes launch run the child at once, so its failure has reached this handler
        // before the next assertion.
        CoroutineContext context = Dispatchers.getUnconfined().plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> {
            handled.add(e);
            return Unit.INSTANCE;
        }));
        NonRetryingSupervisor supervisor = new NonRetryingSupervisor(new Recorder(context), context);
        BuildersKt.launch(supervisor, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> {
            throw new IllegalStateException("child failed");
        });
        // The child's failure goes to the handler while the supervisor stays active;
        // IllegalStateException is not treated as recoverable.
        assertEquals("child failed", handled.get(0).getMessage());
        assertTrue(supervisor.isActive());
        assertFalse(supervisor.isRecoverable(new IllegalStateException()));
    }

    @Test
    public void cancelledJobCancelsItsChildContinuationUnlessPostponed() {
        Job job = JobKt.Job(null);
        job.cancel(new CancellationException("stop"));

        Recorder delegate = new Recorder(EmptyCoroutineContext.INSTANCE);
        ChildContinuation child = new ChildContinuation(new DispatchedDelegate(delegate), false);
        boolean[] detached = {false};
        child.handle = () -> detached[0] = true;
        ContinuationCancelHandler handler = new ContinuationCancelHandler(child);
        handler.job = job;
        assertTrue(handler.handlesCancellation());
        // A child continuation that is not reusable is resumed with the job's stop exception right
        // away, and its handle runs, setting detached.
        handler.onCancelled(null);
        assertEquals("stop", failure(delegate.result).getMessage());
        assertTrue(detached[0]);

        Recorder reused = new Recorder(EmptyCoroutineContext.INSTANCE);
        DispatchedDelegate claimed = new DispatchedDelegate(reused);
        claimed.claimed = true;
        handler = new ContinuationCancelHandler(new ChildContinuation(claimed, true));
        handler.job = job;
        // A reusable child over a claimed delegate defers instead: the exception is stored in
        // postponed and the delegate is not resumed.
        handler.onCancelled(null);
        assertNull(reused.result);
        assertEquals("stop", claimed.postponed.getMessage());

        ChildContinuation reusable = new ChildContinuation(new DispatchedDelegate(reused), true);
        reusable.handle = () -> detached[0] = false;
        handler = new ContinuationCancelHandler(reusable);
        handler.job = job;
        // A reusable child whose delegate is unclaimed is resumed with the exception at once, and
        // its handle does not run, since detached stays true.
        handler.onCancelled(null);
        assertEquals("stop", failure(reused.result).getMessage());
        assertTrue(detached[0]);
    }

    @Test
    public void resumeWithResultPassesTheTaskStateOn() {
        DispatchedTask value = new DispatchedTask() {
            @Override
            public Object takeState() {
                return "v";
            }
        };
        IOException error = new IOException("x");
        DispatchedTask failed = new DispatchedTask() {
            @Override
            public Object takeState() {
                return new CompletedExceptionally(error, false);
            }
        };
        Recorder direct = new Recorder(EmptyCoroutineContext.INSTANCE);
        // With the last argument false, the task's state goes to the continuation as it is, and a
        // CompletedExceptionally becomes a failure carrying its exception.
        IoUtils.resumeWithResult(value, direct, false);
        assertEquals("v", direct.result);
        IoUtils.resumeWithResult(failed, direct, false);
        assertSame(error, failure(direct.result));

        ThreadLocal<String> local = ThreadLocal.withInitial(() -> "outside");
        String[] seen = new String[2];
        Continuation<Object> delegate = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return ThreadContextElementKt.asContextElement(local, "inside");
            }

            @Override
            public void resumeWith(Object result) {
                seen[0] = local.get();
                seen[1] = (String) result;
            }
        };
        // With true and a DispatchedContinuation, the delegate is resumed while the context's
        // thread-local value is installed, inside during the call, and the old value is restored
        // afterwards.
        IoUtils.resumeWithResult(value, new DispatchedContinuation(Dispatchers.getUnconfined(), delegate), true);
        assertEquals("inside", seen[0]);
        assertEquals("v", seen[1]);
        assertEquals("outside", local.get());
    }
}
