// Stand-in for a floating text toolbar's setup: the dismiss signal, how the menu is filled, the content
// bounds, the view.
package unnamed;

import android.view.View;

public final class ToolbarSpec {
    public final DismissHandle dismiss;
    public final SessionAction populate;
    public final SessionAction contentRect;
    public final View view;

    public ToolbarSpec(DismissHandle dismiss, SessionAction populate, SessionAction contentRect, View view) {
        this.dismiss = dismiss;
        this.populate = populate;
        this.contentRect = contentRect;
        this.view = view;
    }
}
