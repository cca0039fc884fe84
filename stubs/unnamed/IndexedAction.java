// Stand-in for an unidentified library dialog's action without arguments (by kind).
package unnamed;

public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
