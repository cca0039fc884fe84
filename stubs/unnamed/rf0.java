// Stand-in for Compose runtime's ComposeRuntimeError (generated name).
package unnamed;

public final class rf0 extends IllegalStateException {
    public final int kind;

    public rf0(int kind) {
        this.kind = kind;
    }
}
