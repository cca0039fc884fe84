// Stand-in for material icons' icons.Outlined.WarningAmber (drawn as a plain placeholder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AlertIcon {
    private static ImageVector icon;

    private AlertIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Outlined.WarningAmber");
        }
        return icon;
    }
}
