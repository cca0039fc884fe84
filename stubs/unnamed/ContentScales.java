// Stand-in for Compose's ContentScale values.
package unnamed;

import android.widget.ImageView;

public final class ContentScales {
    public static final ImageView.ScaleType Fit = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType Crop = ImageView.ScaleType.CENTER_CROP;

    private ContentScales() {
    }
}
