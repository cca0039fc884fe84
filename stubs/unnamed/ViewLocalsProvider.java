// Stand-in for Compose ui's ProvideAndroidCompositionLocals: the content sees the owner view's context.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewLocalsProvider {
    private ViewLocalsProvider() {
    }

    public static void provide(ComposeView view, Function2 content, Composer composer, int changed) {
        // Provides only the context; Compose also provides configuration and view.
        composer.provide(PlatformLocals.localContext, view.getContext(), () -> content.invoke(composer, 6));
    }
}
