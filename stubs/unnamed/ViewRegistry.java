// Stand-in for Compose's registry of root views and their callbacks.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }

    public static void setCallback(View view, Object callback) {
        if (callback == null) {
            views.remove(view);
        } else {
            views.put(view, callback);
        }
    }
}
