/*
 * Supplies the orientation source the viewer reads from. The source is chosen again on every get,
 * so a mode change takes effect on the next call.
 */
package unnamed;

import java.util.function.Supplier;

/** The head orientation source of the viewer's current input mode (kind 16): the sensor or touch. */
public final class CaptureLambda implements Supplier {
    public final DebugState modeState;
    public final SensorOrientationSource sensor;
    public final TouchOrientationSource touch;
    public final int kind;

    public CaptureLambda(DebugState modeState, SensorOrientationSource sensor, TouchOrientationSource touch, int kind) {
        this.modeState = modeState;
        this.sensor = sensor;
        this.touch = touch;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only DEVICE_SENSORS selects the sensor. Every other mode, and a null value, selects
        // touch.
        return modeState.headInput.getValue() == HeadInputMode.DEVICE_SENSORS ? sensor : touch;
    }
}
