/*
 * Static helpers for the fly camera's vectors and quaternions, with w last in every Quaternion, as
 * IDENTITY shows; each one builds a new value from its inputs.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

/** Vector and rotation helpers of the fly camera; the camera looks down -Z with +Y up. */
public final class VectorMath {
    public static final Float3 UP = new Float3(0f, 1f, 0f);
    public static final Float3 FORWARD = new Float3(0f, 0f, -1f);
    public static final Float3 SIDE_AXIS = new Float3(1f, 0f, 0f);
    public static final Quaternion IDENTITY = new Quaternion(0f, 0f, 0f, 1f);

    private VectorMath() {
    }

    // first, then second in first's frame
    public static Quaternion combine(Quaternion first, Quaternion second) {
        return first.times(second);
    }

    public static Float3 rotate(Float3 v, Quaternion q) {
        // Computes q·v·q* with v as a pure quaternion; the conjugate equals the inverse only for a
        // unit q, so q must have length 1 or the result is scaled by its squared length. For
        // example, q = (0, 0.7071, 0, 0.7071), a quarter turn about UP, takes FORWARD to (-1, 0,
        // 0).
        Quaternion p = q.times(new Quaternion(v.getX(), v.getY(), v.getZ(), 0f))
                .times(new Quaternion(-q.getX(), -q.getY(), -q.getZ(), q.getW()));
        return new Float3(p.getX(), p.getY(), p.getZ());
    }

    // The unit direction along the floor, or null when the vector is (nearly) vertical
    public static Float3 horizontalOrNull(Float3 v) {
        float length = (float) Math.sqrt(v.getX() * v.getX() + v.getZ() * v.getZ());
        // For example, (3, 5, 4) has a floor length of 5 and gives (0.6, 0, 0.8), while UP gives
        // null.
        return length < 1e-4f ? null : new Float3(v.getX() / length, 0f, v.getZ() / length);
    }

    public static Float3 cross(Float3 a, Float3 b) {
        // Right-handed: cross(SIDE_AXIS, UP) is (0, 0, 1), the opposite of FORWARD.
        return new Float3(a.getY() * b.getZ() - a.getZ() * b.getY(), a.getZ() * b.getX() - a.getX() * b.getZ(),
                a.getX() * b.getY() - a.getY() * b.getX());
    }

    public static Float3 addScaled(Float3 point, Float3 direction, float scale) {
        return new Float3(point.getX() + direction.getX() * scale, point.getY() + direction.getY() * scale,
                point.getZ() + direction.getZ() * scale);
    }
}
