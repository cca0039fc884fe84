// Stand-in for Compose ui's platform composition locals (LocalContext, the clipboard); the composer
// provides them at its root.
package unnamed;

public final class PlatformLocals {
    public static final CompositionLocalKey localContext = new CompositionLocalKey(null);
    public static final CompositionLocalKey localClipboard = new CompositionLocalKey(null);

    private PlatformLocals() {
    }
}
