// Stand-in for the list section composable that ComposeLambdaBody kind 11 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ListSection {
    public void render(ListModel model, Composer composer, int changed) {
    }
}
