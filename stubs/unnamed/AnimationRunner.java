// Stand-in for Compose foundation's UpdatableAnimationState as bring-into-view runs it: the distance
// still to scroll, taken frame by frame until none is left.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AnimationRunner {
    static final int MAX_FRAMES = 100;

    public float target;

    // animateToZero(beforeFrame, afterFrame): each frame hands the distance on, then lets the caller set
    // the distance left. The continuation is typed Object: Kotlin callers pass theirs.
    public Object run(Function1 beforeFrame, Function0 afterFrame, Object continuation) {
        for (int frame = 0; target != 0f && frame < MAX_FRAMES; frame++) {
            float delta = target;
            target = 0f;
            beforeFrame.invoke(delta);
            afterFrame.invoke();
        }
        return Unit.INSTANCE;
    }
}
