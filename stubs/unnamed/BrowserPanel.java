// Stand-in for the composable that ComposeLambdaBody kind 8 restarts over a BrowserConnection (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class BrowserPanel {
    public void render(BrowserConnection connection, Composer composer, int changed) {
    }
}
