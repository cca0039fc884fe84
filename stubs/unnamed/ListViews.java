// Stand-in for the list composable that ComposeLambdaBody kind 12 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListViews {
    private ListViews() {
    }

    public static void render(List list, Collection selected, Composer composer, int changed) {
    }
}
