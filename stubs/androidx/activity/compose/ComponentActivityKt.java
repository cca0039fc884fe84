// Stand-in for Compose's ComponentActivity.setContent: the activity's content view becomes the
// composition's host, composed now and again after each state change.
package androidx.activity.compose;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import unnamed.Composer;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /**
     * Ignores parent, unlike Compose, which composes under that context.
     */
    public static Composer setContent(Activity activity, Object parent, Function2 content) {
        Composer composer = new Composer(activity, content);
        activity.setContentView(composer.host);
        composer.start();
        return composer;
    }
}
