// Stand-in for Compose foundation's verticalScroll and rememberScrollState: the node's view scrolls.
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Object rememberScrollState(Composer composer) {
        return composer.remember(Object::new);
    }

    /**
     * The state goes unread, so it tracks no scroll position, unlike Compose's.
     */
    public static Modifier verticalScroll(Modifier modifier, Object state, boolean enabled) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.scroll = enabled ? 1 : 0;
            }
        });
    }
}
