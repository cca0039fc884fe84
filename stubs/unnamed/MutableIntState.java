// Stand-in for Compose's MutableIntState: h() reads it.
package unnamed;

public final class MutableIntState {
    private final ContentState state;

    public MutableIntState(int value) {
        state = new ContentState(value);
    }

    public int h() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
