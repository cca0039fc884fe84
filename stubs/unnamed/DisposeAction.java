// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect runs when it is disposed.
package unnamed;

public interface DisposeAction {
    void run();
}
