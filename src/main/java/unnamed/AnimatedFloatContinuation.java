/*
 * Continuation used with Animate.animateTo: invokeSuspend stores the resumed result in result and
 * calls animateTo again, passing this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimatedFloatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float startValue;
    public Animatable animatable;
    public MutatorMutex mutator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return Animate.animateTo(null, 0.0F, null, null, null, this);
    }

    public AnimatedFloatContinuation(Continuation $completion) {
        super($completion);
    }
}
