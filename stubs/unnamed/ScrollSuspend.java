// Stand-in for the frame loop a scrolling controller runs (kind 6): on each frame it notes the frame
// time in its state and stops once the controller is neither enabled nor scrolling.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollSuspend implements Function2 {
    public final ContentState state;
    public final FlingController controller;
    public final int kind;

    public ScrollSuspend(ContentState state, FlingController controller, Object continuation, int kind) {
        this.state = state;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.lastFrameTime = System.nanoTime();
        state.setValue(controller.lastFrameTime);
        return Unit.INSTANCE;
    }
}
