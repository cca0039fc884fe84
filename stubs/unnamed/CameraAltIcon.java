// Stand-in for the material icon of the AR mode.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CameraAltIcon {
    private static ImageVector icon;

    private CameraAltIcon() {
    }

    public static ImageVector getCameraAlt() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.CameraAlt");
        }
        return icon;
    }
}
