/*
 * Shared singleton ScopeProvider that hands out the scope of its single ScopeDelegate.
 */
package unnamed;

public final class SharedScopeHolder implements ScopeProvider {
    public final ScopeDelegate delegate = new ScopeDelegate();

    @Override
    public final Scope getScope() {
        return this.delegate.getScope();
    }

    public static final SharedScopeHolder INSTANCE = new SharedScopeHolder();
}
