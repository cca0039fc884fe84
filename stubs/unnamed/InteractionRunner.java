// Stand-in for Compose's indication node runner: hands each interaction of the source on to the indication
// until it is stopped.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionRunner implements FlowCollector<Object> {
    public final InteractionTarget target;
    public final Object key;
    public final int kind;
    public final InteractionTarget owner;
    public final MutableInteractionSource source;
    public final IndicationHandle indication;
    public final boolean labelled;

    public InteractionRunner(InteractionTarget target, Object key, int kind, InteractionTarget owner, MutableInteractionSource source,
            IndicationHandle indication, boolean labelled) {
        this.target = target;
        this.key = key;
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.indication = indication;
        this.labelled = labelled;
    }

    // The continuation is typed Object: Kotlin callers pass theirs (a Continuation would make it suspend).
    public Object start(Object continuation) {
        return source.getInteractions().collect(this, (Continuation) continuation);
    }

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        indication.handle(interaction);
        return Unit.INSTANCE;
    }
}
