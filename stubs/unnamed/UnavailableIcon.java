// Stand-in for material icons' icons.Outlined.VisibilityOff (drawn as a plain placeholder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class UnavailableIcon {
    private static ImageVector icon;

    private UnavailableIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Outlined.VisibilityOff");
        }
        return icon;
    }
}
