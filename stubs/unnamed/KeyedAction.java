// Stand-in for a library-internal merged holder made with a kind.
package unnamed;

public final class KeyedAction {
    public final int kind;

    public KeyedAction(int kind) {
        this.kind = kind;
    }
}
