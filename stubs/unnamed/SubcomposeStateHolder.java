// Stand-in for Compose ui's SubcomposeLayoutState: the layout root and its reusable (neutral) slots.
package unnamed;

public class SubcomposeStateHolder {
    private final State state = new State();

    public State state() {
        return state;
    }

    public static final class State {
        public final UiNode root = new UiNode();
        public int neutralChildCount;
        public final SlotMap neutralChildren = new SlotMap();
    }

    // A scatter map's slots: a metadata byte per slot (under 128 when occupied) and the values
    public static final class SlotMap {
        public Object[] values = new Object[0];
        public long[] metadata = new long[0];
    }
}
