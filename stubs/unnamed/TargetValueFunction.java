// Stand-in for an enter/exit node's targets by state (merged): kind 0 the size (the size change's size of
// the full size), 1 the offset of a size change (none here), 2 the slide offset.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TargetValueFunction implements Function1 {
    public final SizeTransitionModifier node;
    public final long fullSize;
    public final int kind;

    public TargetValueFunction(SizeTransitionModifier node, long fullSize, int kind) {
        this.node = node;
        this.fullSize = fullSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        TransitionSpecData data = state == AnimState.PreEnter ? node.enterTransition.data
                : state == AnimState.PostExit ? node.exitTransition.data : null;
        if (kind == 0) {
            return new PackedSize(data != null && data.sizeChange != null ? (Long) data.sizeChange.size.invoke(fullSize) : fullSize);
        }
        if (kind == 2 && data != null && data.slide != null) {
            return new PackedOffset((Long) data.slide.invoke(fullSize));
        }
        return new PackedOffset(0L);
    }
}
