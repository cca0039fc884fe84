// Stand-in for Compose's MutableFloatState: a float state.
package unnamed;

public final class OffsetState {
    private float value;

    public OffsetState(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
