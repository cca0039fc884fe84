// Static-helper holder: Compose's computeSizeForDefaultText, the packed size (width high, height low) of a
// line of default text in a style.
package unnamed;

import android.graphics.Paint;

public final class TextSizing {
    /**
     * Unlike Compose, only the font size counts here; fontResolver and the style's other parts go
     * unused.
     */
    public static long defaultSize(TextStyleSpec style, float density, Object fontResolver) {
        Paint paint = new Paint();
        paint.setTextSize(style.fontSize * density);
        long width = (long) Math.ceil(paint.measureText("HHHHHHHHHH"));
        long height = (long) Math.ceil(paint.getFontSpacing());
        return width << 32 | height;
    }
}
