// Stand-in for material3's rememberTopAppBarState.
package unnamed;

/**
 * Remembers a bare Object, unlike material3's rememberTopAppBarState, which remembers a saveable
 * TopAppBarState.
 */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static Object rememberBarState(Composer composer) {
        return composer.remember(Object::new);
    }
}
