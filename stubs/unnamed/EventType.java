// Stand-in for ML Kit's logged event types.
package unnamed;

public enum EventType {
    UNKNOWN_EVENT,
    ON_DEVICE_BARCODE_DETECT
}
