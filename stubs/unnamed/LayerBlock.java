// Stand-in for an enter/exit node's graphics layer pieces (merged): kind 3 is the layer block (alpha,
// scale and transform origin from their animated values), kind 4 the transform origin for a state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerBlock implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LayerBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    static ScaleSpec scale(Object transition) {
        return transition == null ? null : transition instanceof EnterTransitionData
                ? ((EnterTransitionData) transition).data.scale : ((ExitTransitionData) transition).data.scale;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 4) {
            ScaleSpec spec = arg == AnimState.PreEnter ? scale(second) : arg == AnimState.PostExit ? scale(third) : null;
            if (spec == null) {
                spec = arg == AnimState.PreEnter ? scale(third) : arg == AnimState.PostExit ? scale(second) : null;
            }
            OriginHolder visible = (OriginHolder) first;
            return new OriginHolder(spec != null ? spec.origin : visible != null ? visible.value : OffsetUtil.offset(0.5f, 0.5f));
        }
        LayerScope layer = (LayerScope) arg;
        layer.alpha = first != null ? (Float) ((AnimatedValue) first).getValue() : 1f;
        float scale = second != null ? (Float) ((AnimatedValue) second).getValue() : 1f;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setTransformOrigin(third != null ? ((OriginHolder) ((AnimatedValue) third).getValue()).value : OffsetUtil.offset(0.5f, 0.5f));
        return Unit.INSTANCE;
    }
}
