// Stand-in for a library-internal scope handed out by a ScopeProvider.
package unnamed;

public class Scope {
}
