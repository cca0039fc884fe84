// Stand-in for Compose runtime's Recomposer as its run loop claims it: a state kept under a lock, the job
// running it, its compositions, the snapshot changes it was told of, and its entry among the running ones.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecompositionHost {
    public static final AtomicReference<Object> runningHosts = new AtomicReference<>(LinkedSet.EMPTY);

    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow<HostState> state = StateFlowKt.MutableStateFlow(HostState.Inactive);
    public Job runnerJob;
    public final Object info = new Object();
    public final ArrayList<CompositionHandle> compositions = new ArrayList<>();
    public final ArrayList<Object> changes = new ArrayList<>();

    public List<CompositionHandle> knownCompositions() {
        return new ArrayList<>(compositions);
    }

    // deriveStateLocked: idle while a runner runs it, inactive otherwise; a shut down host stays so
    public void deriveState() {
        if (state.getValue().compareTo(HostState.ShuttingDown) > 0) {
            // Waiting work never yields PendingWork or InactivePendingWork here, unlike Compose's
            // deriveStateLocked, which picks those states when work is pending.
            state.setValue(runnerJob != null ? HostState.Idle : HostState.Inactive);
        }
    }
}
