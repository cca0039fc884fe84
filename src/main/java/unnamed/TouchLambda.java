/*
 * Passes touch events to the touch orientation source only while the head input mode is TOUCH. In
 * any other mode it returns false without calling onTouch.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function2;

/** The scene views' touch handler (kind 2): in touch mode a drag turns the head; the hit result is not used. */
public final class TouchLambda implements Function2 {
    public final DebugState modeState;
    public final TouchOrientationSource touch;
    public final int kind;

    public TouchLambda(DebugState modeState, TouchOrientationSource touch, int kind) {
        this.modeState = modeState;
        this.touch = touch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event, Object hitResult) {
        // && short-circuits, so drags made in other modes never change the source's last position
        // or angles.
        return modeState.headInput.getValue() == HeadInputMode.TOUCH && touch.onTouch((MotionEvent) event);
    }
}
