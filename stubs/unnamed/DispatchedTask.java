// Stand-in for kotlinx.coroutines' DispatchedTask: takes a continuation's resume state and reads
// its failure or its value.
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public abstract class DispatchedTask {
    public abstract Object takeState();

    public Throwable getExceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
