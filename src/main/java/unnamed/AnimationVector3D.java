/*
 * Holds a three-component float vector addressed by index, with 0, 1 and 2 mapping to v1, v2 and
 * v3, and getSize fixed at 3. Equality compares all three components with ==, and reset and
 * newZeroVector both yield zeros.
 */
package unnamed;

/**
 * Three components reached by index: 0 is v1, 1 is v2, 2 is v3.
 */
public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    @Override
    public final void set(int index, float value) {
        // An index other than 0, 1 or 2 matches no branch, so the call leaves the vector
        // unchanged.
        if (index == 0) {
            v1 = value;
        } else if (index == 1) {
            v2 = value;
        } else if (index == 2) {
            v3 = value;
        }
    }

    @Override
    public final float get(int index) {
        if (index != 0) {
            if (index != 1) {
                // Any index outside 0..2 reads as 0, mirroring set, which ignores it.
                return index != 2 ? 0.0f : v3;
            }
            return v2;
        }
        return v1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            if (animationVector3D.v1 == v1 && animationVector3D.v2 == v2 && animationVector3D.v3 == v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(v3) + ComposerRecord.combineHash(Float.hashCode(v1) * 31, 31, v2);
    }

    @Override
    public final void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }
}
