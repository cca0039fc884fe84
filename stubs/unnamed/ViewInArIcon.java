// Stand-in for material icons' Icons.Filled.ViewInAr (the 3D mode's icon).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewInArIcon {
    private static ImageVector icon;

    private ViewInArIcon() {
    }

    public static ImageVector getViewInAr() {
        if (icon == null) {
            // A coloured disc, not the ViewInAr glyph.
            icon = VectorBuilder.placeholder("Filled.ViewInAr");
        }
        return icon;
    }
}
