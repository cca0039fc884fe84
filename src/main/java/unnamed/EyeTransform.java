/*
 * Derives each eye's position from one shared head position and rotation by stepping sideways
 * along the rotated side axis.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

/** The eyes' centre and rotation; each eye sits half the separation to its side. */
public final class EyeTransform {
    public final Float3 position;
    public final Quaternion rotation;

    public EyeTransform(Float3 position, Quaternion rotation) {
        this.position = position;
        this.rotation = rotation;
    }

    public Float3 eyePosition(Eye eye, float separation) {
        // LEFT gets minus half the separation and any other value plus half: separation 0.064 puts
        // left at -0.032 and right at +0.032.
        float offset = eye == Eye.LEFT ? -separation / 2f : separation / 2f;
        return VectorMath.addScaled(position, VectorMath.rotate(VectorMath.SIDE_AXIS, rotation), offset);
    }
}
