// Stand-in for appcompat's ActionBarContextView (the action-mode bar) as its visibility animation reaches it:
// mVisibilityAnim is the running animation, superSetVisible and superSetVisibility set the bar's own
// visibility (the accessors appcompat's VisibilityAnimListener uses for super.setVisibility).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public Object mVisibilityAnim;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void superSetVisible(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void superSetVisibility(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
