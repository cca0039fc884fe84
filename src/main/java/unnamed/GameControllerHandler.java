package unnamed;

import android.hardware.input.InputManager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.Window;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class GameControllerHandler implements InputManager.InputDeviceListener {
    /**
     * Fixed key-code sets. 102, 103, 59 and 60 each appear in more than one set.
     */
    public static final Set boostKeyCodes = SetsKt.setOf(new Integer[]{102, 103, 59, 60});
    public static final Set gameButtonKeyCodes = SetsKt.setOf(new Integer[]{96, 97, 102, 103, 19, 20, 21, 22});
    public static final Set modifierKeyCodes = SetsKt.setOf(new Integer[]{51, 29, 47, 32, 45, 33, 46, 67, 59, 60});

    public boolean leftTriggerPressed;
    public boolean rightTriggerPressed;
    public int dpadState;
    public final HashSet pressedKeys = new HashSet();
    public float leftStickX, leftStickY, rightStickX, rightStickY;

    public Window.Callback originalCallback;
    public ControllerWindowCallback windowCallback;
    public Window window;

    public InputManager inputManager;

    /**
     * Gets the value of a joystick axis, treating values inside the flat region around the
     * center (at least 0.12) as 0.
     *
     * @param event        The motion event to read the axis from.
     * @param axis The axis to read.
     * @return The axis value, or 0 when it lies within the flat region.
     */
    public static float getCenteredAxis(MotionEvent event, int axis) {
        InputDevice device = event.getDevice();
        // An event with no device, or whose device has no range for this axis and source, also
        // reads as 0.
        if (device != null) {
            InputDevice.MotionRange range = device.getMotionRange(axis, event.getSource());
            if (range != null) {
                final float flat = range.getFlat();
                final float value = event.getAxisValue(axis);

                // Ignore axis values that are within the 'flat' region of the joystick axis center.
                if (Math.abs(value) > Math.max(flat, 0.12f)) {
                    return value;
                }
            }
        }
        return 0.0f;
    }

    /**
     * Restores the original window callback if ours is still installed, stops listening for
     * input devices and resets the state. Does nothing when no window is set.
     */
    public final void unregister() {
        Window window = this.window;
        if (window == null) return;
        // Another callback may have replaced ours; restoring the original then would drop that
        // newer one.
        if (window.getCallback() == windowCallback) {
            window.setCallback(originalCallback);
        }
        if (this.inputManager != null) {
            this.inputManager.unregisterInputDeviceListener(this);
        }
        // Fields are cleared even when inputManager was null, so a second call stops at the window
        // check.
        this.inputManager = null;
        this.window = null;
        this.originalCallback = null;
        this.windowCallback = null;
        resetState();
    }

    /**
     * Converts two buttons to an axis value of -1.0, 0.0 or 1.0.
     */
    public final float getButtonAxis(int positiveButton, int negativeButton) {
        // Both pressed gives 0; only positive gives 1.0; only negative gives -1.0.
        return (pressedKeys.contains(positiveButton) ? 1.0f : 0.0f) -
                (pressedKeys.contains(negativeButton) ? 1.0f : 0.0f);
    }

    public final void resetState() {
        leftStickX = 0.0f;
        leftStickY = 0.0f;
        rightStickX = 0.0f;
        rightStickY = 0.0f;
        pressedKeys.clear();
        dpadState = 0;
        leftTriggerPressed = false;
        rightTriggerPressed = false;
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) { }

    @Override
    public final void onInputDeviceChanged(int deviceId) { }

    /**
     * Removing any device clears all state, not just that device's.
     */
    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        resetState();
    }
}
