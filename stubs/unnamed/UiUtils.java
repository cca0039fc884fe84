// Stand-in for material icons' icons.Outlined.ErrorOutline (drawn as a plain placeholder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiUtils {
    private static ImageVector errorIcon;

    private UiUtils() {
    }

    public static ImageVector errorIcon() {
        if (errorIcon == null) {
            errorIcon = VectorBuilder.placeholder("Outlined.ErrorOutline");
        }
        return errorIcon;
    }
}
