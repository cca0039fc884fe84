// Stand-in for a merged DisposableEffectResult that does nothing on dispose (kind 2).
package unnamed;

public final class DisposableResult implements DisposeAction {
    public final int kind;

    public DisposableResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
