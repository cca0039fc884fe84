// Stand-in for material icons' Icons.Filled.ViewInAr.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CubeIcon {
    private static ImageVector icon;

    private CubeIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.ViewInAr");
        }
        return icon;
    }
}
