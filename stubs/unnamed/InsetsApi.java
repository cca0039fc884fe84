// Stand-in for androidx.core's API 30 window insets helpers.
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsApi {
    public static void clearAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }
}
