// Stand-in for Compose navigation's predictive-back collector (kind 4): while the back gesture moves, the
// back is in progress and its progress is shown.
package unnamed;

import android.window.BackEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackProgressCollector implements FlowCollector<Object> {
    public final ReadableState entries;
    public final ContentState inProgress;
    public final MutableFloatState progress;
    public final int kind;

    public BackProgressCollector(ReadableState entries, ContentState inProgress, MutableFloatState progress, int kind) {
        this.entries = entries;
        this.inProgress = inProgress;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        inProgress.setValue(Boolean.TRUE);
        progress.setValue(((BackEvent) event).getProgress());
        return Unit.INSTANCE;
    }
}
