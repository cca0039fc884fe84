/*
 * Fields start at Java defaults: the time and rotation are zero and lastAngle is null.
 */
package unnamed;

/** A two-finger twist in progress: when the last event came, its angle, and the yaw so far. */
public final class RotationGestureState {
    public long lastEventTime;
    public Float lastAngle;
    public float rotation;
}
