// Stand-in for a library-internal delegate that makes its Scope once and hands out that one.
package unnamed;

public final class ScopeDelegate implements ScopeProvider {
    private Scope scope;

    @Override
    public synchronized Scope getScope() {
        if (scope == null) {
            scope = new Scope();
        }
        return scope;
    }
}
