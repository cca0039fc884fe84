// Stand-in for kotlin-math's Quaternion: a rotation as a unit quaternion (x, y, z, w).
package dev.romainguy.kotlin.math

import kotlin.math.cos
import kotlin.math.sin

data class Quaternion(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f, var w: Float = 1.0f) {
    operator fun times(q: Quaternion) = Quaternion(
        w * q.x + x * q.w + y * q.z - z * q.y,
        w * q.y - x * q.z + y * q.w + z * q.x,
        w * q.z + x * q.y - y * q.x + z * q.w,
        w * q.w - x * q.x - y * q.y - z * q.z,
    )

    companion object {
        /** Euler angles in degrees: about X by d.x, then Y by d.y, then Z by d.z (fixed axes). */
        fun fromEuler(d: Float3): Quaternion {
            fun half(degrees: Float) = Math.toRadians(degrees.toDouble()).toFloat() / 2
            val qx = Quaternion(x = sin(half(d.x)), w = cos(half(d.x)))
            val qy = Quaternion(y = sin(half(d.y)), w = cos(half(d.y)))
            val qz = Quaternion(z = sin(half(d.z)), w = cos(half(d.z)))
            return qz * qy * qx
        }

        /** A rotation by [degrees] about the unit vector [axis]. */
        fun fromAxisAngle(axis: Float3, degrees: Float): Quaternion {
            val half = Math.toRadians(degrees.toDouble()).toFloat() / 2
            val s = sin(half)
            return Quaternion(axis.x * s, axis.y * s, axis.z * s, cos(half))
        }
    }
}
