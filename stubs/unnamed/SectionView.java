// Stand-in for the section composable that ComposeLambdaBody kind 9 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

public final class SectionView {
    public void render(SectionModel model, Composer composer, int changed) {
    }
}
