/*
 * Tracks a drag as yaw and pitch angles and turns them into a head rotation. onTouch updates the
 * angles from the pixel movement of the pointer that went down first. current combines yaw about
 * UP with pitch about SIDE_AXIS, and reset sets both angles back to zero.
 */
package unnamed;

import android.view.MotionEvent;

import dev.romainguy.kotlin.math.Quaternion;

/** The head's rotation from dragging one finger (or the mouse) over the view: across turns, up and down tilts. */
public final class TouchOrientationSource implements OrientationSource {
    /**
     * Example: a 450-pixel horizontal drag turns the head 90 degrees.
     */
    private static final float DEGREES_PER_PIXEL = 0.2f;

    public int activePointerId;
    private float lastX;
    private float lastY;
    private float yaw;
    private float pitch;

    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // A move without the tracked pointer is refused, for example after ACTION_UP or
                // stop has set the id to -1.
                if (index < 0) {
                    return false;
                }
                // Dragging right lowers yaw, and yaw is never wrapped. Pitch is clamped to ±85
                // degrees: a 500-pixel upward drag from 0 would add 100 but stops at 85.
                yaw -= (event.getX(index) - lastX) * DEGREES_PER_PIXEL;
                pitch = Math.max(-85f, Math.min(85f, pitch - (event.getY(index) - lastY) * DEGREES_PER_PIXEL));
                // The last position is updated after every move, so the next change is measured
                // from this point.
                lastX = event.getX(index);
                lastY = event.getY(index);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                return true;
            default:
                return false;
        }
    }

    @Override
    public Quaternion current() {
        return VectorMath.combine(Quaternion.Companion.fromAxisAngle(VectorMath.UP, yaw),
                Quaternion.Companion.fromAxisAngle(VectorMath.SIDE_AXIS, pitch));
    }

    @Override
    public void reset() {
        yaw = 0f;
        pitch = 0f;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Forgets the pointer, so moves arriving before the next ACTION_DOWN are ignored. The
        // angles are kept.
        activePointerId = -1;
    }
}
