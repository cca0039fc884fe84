// Stand-in for Compose's Animatable.animateTo as the stand-in runs it: waits for the animatable's mutex,
// then moves the value to the target at once (no frames). Its frame is an AnimatedFloatContinuation.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class Animate {
    /**
     * animationSpec, initialVelocity and block are ignored; unlike Compose, block is never called,
     * not even for the final value, and Unit is returned where Compose gives an AnimationResult.
     */
    public static Object animateTo(Animatable animatable, float targetValue, Object animationSpec, Object initialVelocity,
            Function1 block, Continuation continuation) {
        AnimatedFloatContinuation frame;
        if (continuation instanceof AnimatedFloatContinuation
                && (((AnimatedFloatContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AnimatedFloatContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AnimatedFloatContinuation(continuation);
        }
        switch (frame.label) {
            case 0:
                frame.animatable = animatable;
                frame.startValue = targetValue;
                frame.mutator = animatable.mutex;
                frame.label = 1;
                if (frame.mutator.lock(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            frame.animatable.value = frame.startValue;
        } finally {
            frame.mutator.unlock();
        }
        return Unit.INSTANCE;
    }
}
