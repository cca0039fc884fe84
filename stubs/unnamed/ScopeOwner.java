// Stand-in for a library owner of scopes.
package unnamed;

public class ScopeOwner {
}
