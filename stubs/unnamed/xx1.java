// Stand-in for the material icon of the AR mode (generated name).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class xx1 {
    private static ImageVector icon;

    private xx1() {
    }

    public static ImageVector d() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.CameraAlt");
        }
        return icon;
    }
}
