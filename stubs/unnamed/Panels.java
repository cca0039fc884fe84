// Stand-in for the padded panel composable that ComposeLambdaBody kind 18 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class Panels {
    private Panels() {
    }

    public static void render(PaddingValues padding, ComposableSlot content, Composer composer, int changed) {
    }
}
