/*
 * Caches once, at class load, whether the device's SDK level is 34 (UPSIDE_DOWN_CAKE) or higher.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersionCheck {
    public static final boolean isApi34OrLater;

    static {
        boolean api34OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        isApi34OrLater = api34OrLater;
    }
}
