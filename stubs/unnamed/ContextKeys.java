// Stand-in for Compose's coroutine context keys: the infinite animation policy and the motion duration
// scale.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineContext.Element> ANIMATION_POLICY = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
    public static final CoroutineContext.Key<MotionScale> DURATION_SCALE = new CoroutineContext.Key<MotionScale>() {
    };
}
