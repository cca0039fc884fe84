// Stand-in for Compose ui-graphics' ImageBitmapConfig.toBitmapConfig.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static Bitmap.Config toBitmapConfig(int format) {
        switch (format) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            // Formats 3 and 4 map to RGBA_F16 and HARDWARE on every API level here, where Compose
            // falls back to ARGB_8888 below API 26.
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
