// Stand-in for kotlin-math's Float3: a 3D vector.
package dev.romainguy.kotlin.math;

public final class Float3 {
    public float x;
    public float y;
    public float z;

    public Float3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Float3(float all) {
        this(all, all, all);
    }

    public Float3() {
        this(0f);
    }
}
