// Stand-in for Compose's MutableIntState: an int held in state.
package unnamed;

public final class MutableIntState {
    private final ContentState state;

    public MutableIntState(int value) {
        state = new ContentState(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
