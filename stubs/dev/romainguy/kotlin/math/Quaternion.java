// Stand-in for kotlin-math's Quaternion: a rotation, made from Euler angles in degrees (y then x then z).
package dev.romainguy.kotlin.math;

public final class Quaternion {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public static Quaternion fromEuler(Float3 degrees) {
        double hx = Math.toRadians(degrees.x) / 2;
        double hy = Math.toRadians(degrees.y) / 2;
        double hz = Math.toRadians(degrees.z) / 2;
        double cx = Math.cos(hx);
        double sx = Math.sin(hx);
        double cy = Math.cos(hy);
        double sy = Math.sin(hy);
        double cz = Math.cos(hz);
        double sz = Math.sin(hz);
        return new Quaternion((float) (cy * sx * cz + sy * cx * sz), (float) (sy * cx * cz - cy * sx * sz),
                (float) (cy * cx * sz - sy * sx * cz), (float) (cy * cx * cz + sy * sx * sz));
    }
}
