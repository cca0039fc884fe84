// Stand-in for a scope a library owner hands out.
package unnamed;

public class ScopeHandle {
}
