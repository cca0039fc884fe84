// Stand-in for bring-into-view's after-frame step: the distance left is worked out again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollFinishBlock implements Function0 {
    public final ScrollNode node;
    public final AnimationRunner runner;
    public final ScrollRequest request;
    public final int kind;

    public ScrollFinishBlock(ScrollNode node, AnimationRunner runner, ScrollRequest request, int kind) {
        this.node = node;
        this.runner = runner;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        runner.target = ScrollNode.resolveTarget(node, request);
        return Unit.INSTANCE;
    }
}
