// Stand-in for a library-internal provider of a Scope.
package unnamed;

public interface ScopeProvider {
    Scope getScope();
}
