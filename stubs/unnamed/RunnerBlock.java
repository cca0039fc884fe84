// Stand-in for a merged suspend block (kind 24: runs a recomposer's body with the parent frame clock in
// the scope it is given).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunnerBlock implements Function2 {
    public final MonotonicFrameClock parentFrameClock;
    public final RunnerBody body;
    public final int kind;

    public RunnerBlock(MonotonicFrameClock parentFrameClock, RunnerBody body, Continuation completion, int kind) {
        this.parentFrameClock = parentFrameClock;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.run((CoroutineScope) scope, parentFrameClock, (Continuation) continuation);
    }
}
