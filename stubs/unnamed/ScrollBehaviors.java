// Stand-in for material3's TopAppBarDefaults.enterAlwaysScrollBehavior(state).
package unnamed;

/**
 * Remembers a behavior that only holds the state, unlike material3's, which also collapses and
 * expands the bar on scroll.
 */
public final class ScrollBehaviors {
    private ScrollBehaviors() {
    }

    public static ScrollBehavior create(Object state, Composer composer) {
        return (ScrollBehavior) composer.remember(() -> new ScrollBehavior(state));
    }
}
