// Stand-in for Compose's AndroidView: the view the factory makes, kept while the composition remembers
// it.
package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.UiNode;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        View view = (View) composer.remember(() -> factory.invoke(composer.getContext()));
        if (update != null) {
            update.invoke(view);
        }
        composer.emit(UiNode.leaf(view, modifier), null);
    }
}
