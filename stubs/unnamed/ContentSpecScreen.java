// Stand-in for the composable that ComposeLambdaBody kind 0 restarts (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentSpecScreen {
    private ContentSpecScreen() {
    }

    public static void render(ContentSpec spec, Function0 action, Composer composer, int changed) {
    }
}
