// Stand-in for Compose animation-core's AnimationVector1D: one float.
package unnamed;

public final class FloatVector extends AnimationVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new FloatVector(0f);
    }
}
