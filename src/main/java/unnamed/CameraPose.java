/*
 * An immutable camera pose. Copies replace chosen fields, and eyeTransform turns the pose into the
 * position and rotation the eyes see from.
 */
package unnamed;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

/** Where the fly camera stands (on the floor), its heading in degrees, the head's rotation and the eye height. */
public final class CameraPose {
    public final Float3 position;
    public final float yaw;
    public final Quaternion headRotation;
    public final float height;

    public CameraPose(Float3 position, float yaw, Quaternion headRotation, float height) {
        this.position = position;
        this.yaw = yaw;
        this.headRotation = headRotation;
        this.height = height;
    }

    // Bit i of mask keeps the pose's own value of field i
    public static CameraPose copy$default(CameraPose pose, Float3 position, float yaw, Quaternion headRotation, float height, int mask) {
        // Example: mask 6 keeps yaw and headRotation from pose and takes the given position and
        // height. Mask 0 takes every argument.
        return new CameraPose((mask & 1) != 0 ? pose.position : position, (mask & 2) != 0 ? pose.yaw : yaw,
                (mask & 4) != 0 ? pose.headRotation : headRotation, (mask & 8) != 0 ? pose.height : height);
    }

    // The eyes' centre at eye height, turned by the heading and then the head
    public EyeTransform eyeTransform() {
        Quaternion rotation = VectorMath.combine(Quaternion.Companion.fromAxisAngle(VectorMath.UP, yaw), headRotation);
        // The position is raised by height along VectorMath.UP, so a height of zero puts the eyes
        // on the floor point itself.
        return new EyeTransform(VectorMath.addScaled(position, VectorMath.UP, height), rotation);
    }
}
