// Stand-in for material icons' Icons.Filled.MoreVert, drawn as a plain placeholder.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreIcon {
    private static ImageVector icon;

    private MoreIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.MoreVert");
        }
        return icon;
    }
}
