// Stand-in for Compose's merged DisposableEffectResult on a scope owner (variants 0 and 1).
package unnamed;

public final class ScopedAction implements DisposeAction {
    public final ScopeOwner owner;
    public final int kind;

    public ScopedAction(ScopeOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Disposes nothing, unlike Compose's DisposableEffectResult, which runs its onDispose block.
     */
    @Override
    public void run() {
    }
}
