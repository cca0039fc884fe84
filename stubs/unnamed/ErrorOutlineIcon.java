// Stand-in for material icons' Icons.Outlined.ErrorOutline.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ErrorOutlineIcon {
    private static ImageVector icon;

    private ErrorOutlineIcon() {
    }

    public static ImageVector getErrorOutline() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Outlined.ErrorOutline");
        }
        return icon;
    }
}
