// Stand-in for Compose's statusBarsPadding and navigationBarsPadding: the window keeps its content clear
// of the system bars, so the insets to pad are zero.
package unnamed;

public final class InsetPaddings {
    private InsetPaddings() {
    }

    public static Modifier topBarPadding(Modifier modifier) {
        // Compose's statusBarsPadding instead adds padding of the status bar insets.
        return modifier;
    }

    public static Modifier bottomBarPadding(Modifier modifier) {
        return modifier;
    }
}
