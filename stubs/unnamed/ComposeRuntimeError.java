// Stand-in for Compose runtime's ComposeRuntimeError.
package unnamed;

public final class ComposeRuntimeError extends IllegalStateException {
    public final int kind;

    public ComposeRuntimeError(int kind) {
        this.kind = kind;
    }
}
