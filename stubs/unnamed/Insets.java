// Stand-in for Compose's window insets padding: the host window lays no system bars over the content,
// so the padding is none.
package unnamed;

public final class Insets {
    private Insets() {
    }

    /**
     * Compose's statusBarsPadding instead adds padding of the status bar insets.
     */
    public static Modifier statusBarsPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return modifier;
    }
}
