// Stand-in for Compose's MutableIntState (generated name): h() reads it.
package unnamed;

public final class bu2 {
    private final ContentState state;

    public bu2(int value) {
        state = new ContentState(value);
    }

    public int h() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
