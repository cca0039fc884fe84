/*
 * Handles a tap on the AR view by hit-testing the current frame. The model is anchored on the
 * first hit whose plane is tracked and contains the hit pose. Before anchoring, the handler
 * detaches any earlier anchor and resets the scale and rotation gesture state, so the model starts
 * at scale 1 with no turn. The new anchor is published through anchorState; this handler only
 * reads currentAnchor.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.ar.core.Anchor;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on the AR scene: once the model has loaded, the design is anchored where the tap meets a
 * tracked plane, at its own size and turned as it was made (an anchor placed before is let go).
 */
public final class TapToPlaceHandler implements Function2 {
    public final FrameHolder frames;
    public final ScaleGestureState scale;
    public final RotationGestureState rotation;
    public final ContentState currentAnchor;
    public final ContentState currentModel;
    public final ContentState anchorState;

    public TapToPlaceHandler(FrameHolder frames, ScaleGestureState scale, RotationGestureState rotation, ContentState currentAnchor,
            ContentState currentModel, ContentState anchorState) {
        this.frames = frames;
        this.scale = scale;
        this.rotation = rotation;
        this.currentAnchor = currentAnchor;
        this.currentModel = currentModel;
        this.anchorState = anchorState;
    }

    @Override
    public Object invoke(Object eventArg, Object node) {
        MotionEvent event = (MotionEvent) eventArg;
        Frame frame = frames.frame;
        // Taps are dropped while there is no loaded model, no frame, or a camera that is not
        // tracking.
        if (currentModel.getValue() == null || frame == null || frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return Unit.INSTANCE;
        }
        // ARCore orders hits nearest first, so the break keeps the closest suitable plane.
        for (HitResult hit : frame.hitTest(event.getX(), event.getY())) {
            Trackable trackable = hit.getTrackable();
            if (trackable instanceof Plane && trackable.getTrackingState() == TrackingState.TRACKING
                    && ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {
                Anchor previous = (Anchor) currentAnchor.getValue();
                if (previous != null) {
                    // Detaching stops ARCore tracking the old anchor, so repeated taps do not pile
                    // up tracked anchors.
                    previous.detach();
                }
                scale.scale = 1f;
                rotation.rotation = 0f;
                rotation.lastAngle = null;
                anchorState.setValue(hit.createAnchor());
                break;
            }
        }
        // The result is Unit whether or not a plane was hit, so callers cannot tell from it if
        // anything was placed.
        return Unit.INSTANCE;
    }
}
