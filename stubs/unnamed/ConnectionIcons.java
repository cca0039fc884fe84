// Stand-in for the material icon Outlined.DesktopWindows (drawn as a plain placeholder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ConnectionIcons {
    private static ImageVector connected;

    private ConnectionIcons() {
    }

    public static ImageVector connected() {
        if (connected == null) {
            connected = VectorBuilder.placeholder("Outlined.DesktopWindows");
        }
        return connected;
    }
}
