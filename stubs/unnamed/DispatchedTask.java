// Stand-in for kotlinx.coroutines' DispatchedTask: takes a continuation's resume state (t) and
// reads its failure (g) or its value (h).
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public abstract class DispatchedTask {
    public abstract Object t();

    public Throwable g(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object h(Object state) {
        return state;
    }
}
