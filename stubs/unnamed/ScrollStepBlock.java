// Stand-in for bring-into-view's frame step: scrolls by the frame's distance; a scroll not taken ends the
// animation.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class ScrollStepBlock implements Function1 {
    public final ScrollNode node;
    public final AnimationRunner runner;
    public final Job job;
    public final ScrollScopeHandle scope;

    public ScrollStepBlock(ScrollNode node, AnimationRunner runner, Job job, ScrollScopeHandle scope) {
        this.node = node;
        this.runner = runner;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object deltaArg) {
        float delta = (Float) deltaArg;
        float consumed = scope.scrollBy(delta);
        node.offset -= consumed;
        if (Math.abs(delta - consumed) > 0.5f) {
            job.cancel(new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"));
        }
        return Unit.INSTANCE;
    }
}
