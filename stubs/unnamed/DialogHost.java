// Stand-in for the dialog composable that ComposeLambdaBody kind 6 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class DialogHost {
    public void render(DialogModel model, Composer composer, int changed) {
    }
}
