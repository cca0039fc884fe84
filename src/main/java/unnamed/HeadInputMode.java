/*
 * Picks sensor-driven or touch-driven head orientation; the enum holds no state.
 */
package unnamed;

/** Where the VR viewer's head orientation comes from. */
public enum HeadInputMode {
    DEVICE_SENSORS,
    TOUCH
}
