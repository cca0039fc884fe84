// Stand-in for the row composable that ComposeLambdaBody kind 10 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class ItemRows {
    private ItemRows() {
    }

    public static void render(RowItem item, RowAction action, Composer composer, int changed) {
    }
}
