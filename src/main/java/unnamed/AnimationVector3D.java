package unnamed;

/**
 * Three components reached by index: 0 is reset, 1 is setSeed, 2 is setClientSeed.
 */
public final class AnimationVector3D extends AnimationVector {
    public float reset;
    public float setSeed;
    public float setClientSeed;

    @Override
    public final void set(int index, float value) {
        // Any index other than 0, 1 or 2 is ignored.
        if (index == 0) {
            reset = value;
        } else if (index == 1) {
            setSeed = value;
        } else if (index == 2) {
            setClientSeed = value;
        }
    }

    @Override
    public final float get(int index) {
        // Any index other than 0, 1 or 2 reads as 0.
        if (index != 0) {
            if (index != 1) {
                return index != 2 ? 0.0f : setClientSeed;
            }
            return setSeed;
        }
        return reset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            if (animationVector3D.reset == reset && animationVector3D.setSeed == setSeed && animationVector3D.setClientSeed == setClientSeed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(setClientSeed) + ComposerRecord.combineHash(Float.hashCode(reset) * 31, 31, setSeed);
    }

    @Override
    public final void reset() {
        reset = 0.0f;
        setSeed = 0.0f;
        setClientSeed = 0.0f;
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + reset + ", v2 = " + setSeed + ", v3 = " + setClientSeed;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    public AnimationVector3D(float v1, float v2, float v3) {
        this.reset = v1;
        this.setSeed = v2;
        this.setClientSeed = v3;
    }

    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }
}
