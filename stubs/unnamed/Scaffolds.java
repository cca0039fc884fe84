// Stand-in for the scaffold composable that ComposeLambdaBody kind 7 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void render(ScaffoldConfig config, ComposableSlot content, Composer composer, int changed) {
    }
}
