// Stand-in for material icons' backing field of Icons.Outlined.TouchApp: the icon, once its caller has built it.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TouchAppIcon {
    public static ImageVector cached;

    private TouchAppIcon() {
    }
}
