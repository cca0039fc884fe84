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
}
