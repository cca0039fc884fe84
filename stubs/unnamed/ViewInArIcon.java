// Stand-in for the material icon of the 3D mode.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewInArIcon {
    private static ImageVector icon;

    private ViewInArIcon() {
    }

    public static ImageVector getViewInAr() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.ViewInAr");
        }
        return icon;
    }
}
