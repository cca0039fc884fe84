// Stand-in for a merged snapshot apply observer (kind 19: a recomposer keeps the changed objects while it
// runs).
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyObserver implements Function2 {
    public final int kind;
    public final RecompositionHost host;

    public ApplyObserver(int kind, RecompositionHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        synchronized (host.stateLock) {
            if (host.state.getValue().compareTo(HostState.Idle) >= 0) {
                host.changes.addAll((Set) changed);
            }
        }
        return Unit.INSTANCE;
    }
}
