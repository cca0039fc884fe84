// Stand-in for SceneView's gesture listener on a scene's view: a tap, a one-finger move, a two-finger
// twist and a pinch each go to their callback with the event (and no node under the finger).
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class GestureHandlers implements View.OnTouchListener {
    public final Function2 onSingleTap;
    public final Function3 onMove;
    public final Function3 onRotate;
    public final Function3 onScale;
    final MoveGestureDetector moveDetector = new MoveGestureDetector();
    final RotateGestureDetector rotateDetector = new RotateGestureDetector();
    GestureDetector taps;
    SceneScaleGestureDetector scales;
    MotionEvent current;

    public GestureHandlers(Function2 onSingleTap, Function3 onMove, Function3 onRotate, Function3 onScale) {
        this.onSingleTap = onSingleTap;
        this.onMove = onMove;
        this.onRotate = onRotate;
        this.onScale = onScale;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (taps == null) {
            taps = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    onSingleTap.invoke(e, null);
                    return true;
                }
            });
            scales = new SceneScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    onScale.invoke(scales, current, null);
                    return true;
                }
            });
        }
        current = event;
        taps.onTouchEvent(event);
        scales.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() == 1) {
                onMove.invoke(moveDetector, event, null);
            } else {
                onRotate.invoke(rotateDetector, event, null);
            }
        }
        return true;
    }
}
