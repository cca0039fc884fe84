/*
 * Groups the fly camera's state: fixed links to the settings, the session, the eye cameras and the
 * orientation source, plus the mutable pose, the frame time and the pending request flags.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float3;

import java.util.function.Supplier;

/**
 * The VR viewer's fly camera: where it stands and looks, what moves it, and the eye cameras it places on
 * each frame (SceneActionFunction's frame step).
 */
public final class VrViewState {
    public final DebugState settings;
    public final ViewerSession session;
    public final CameraPair cameras;
    // The head orientation source of the current input mode
    public final Supplier orientation;
    public final InputState input;
    public CameraPose pose;
    public long lastFrameNanos;
    // The base of the model, where the camera goes on the next frame while homePending is set
    public Float3 homePosition = new Float3();
    public boolean homePending;
    public boolean resetPending;
    // Added to the forward input while the walk hint is held
    public float forwardBias;
    public final SceneBounds bounds = new SceneBounds();

    public VrViewState(DebugState settings, ViewerSession session, CameraPair cameras, Supplier orientation) {
        this.settings = settings;
        this.session = session;
        this.cameras = cameras;
        this.orientation = orientation;
        // session and its gamepad must be non-null here, since the input state is built from that
        // gamepad's pressedKeys.
        this.input = new InputState(session.gamepad.pressedKeys);
        // The pose starts at the origin with the identity rotation, and the eye height is read
        // from settings only once, here.
        this.pose = new CameraPose(new Float3(), 0f, VectorMath.IDENTITY, settings.eyeHeight.getValue());
    }

    // Looks straight ahead again
    public void recenter() {
        // Only raises the flag and leaves the pose alone; a second call before the flag is cleared
        // has the same effect as one.
        resetPending = true;
    }

    // Goes back to the model's base
    public void resetPosition() {
        homePending = true;
    }
}
