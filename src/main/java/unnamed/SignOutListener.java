/*
 * Callback whose sole method, onSignOutComplete, takes no arguments and returns nothing.
 */
package unnamed;

public interface SignOutListener {
    void onSignOutComplete();
}
