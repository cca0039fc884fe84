package unnamed;

import android.view.View;

/**
 * Forwards a hotspot position to the view's drawables.
 */
public abstract class ViewHotspotHelper {
    /**
     * Coordinates are view-local. View.drawableHotspotChanged exists from API 21.
     */
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
