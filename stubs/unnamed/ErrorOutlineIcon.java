// Stand-in for the material icon of an error.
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
