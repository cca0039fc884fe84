// Stand-in for a text context menu request: the items' labels and actions, and the selection's bounds
// in the view.
package unnamed;

import android.graphics.Rect;

import java.util.List;

import kotlin.Pair;

public final class MenuRequest {
    public final List<Pair<CharSequence, Runnable>> items;
    public final Rect anchor;

    public MenuRequest(List<Pair<CharSequence, Runnable>> items, Rect anchor) {
        this.items = items;
        this.anchor = anchor;
    }
}
