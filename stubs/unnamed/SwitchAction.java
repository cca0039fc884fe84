// Stand-in for a library-internal merged action; kind picks what it does.
package unnamed;

public final class SwitchAction {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }
}
