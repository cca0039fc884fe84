// Stand-in for material icons' Icons.Filled.Link.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class LinkIcon {
    private static ImageVector icon;

    private LinkIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.Link");
        }
        return icon;
    }
}
