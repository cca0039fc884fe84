// Stand-in for a DisposableEffectResult with nothing to dispose.
package unnamed;

public final class EmptyDisposable implements DisposeAction {
    @Override
    public void run() {
    }
}
