// Stand-in for material icons' backing field of Icons.Outlined.PanTool: the icon, once its caller has built it.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PanToolIcon {
    public static ImageVector cached;

    private PanToolIcon() {
    }
}
