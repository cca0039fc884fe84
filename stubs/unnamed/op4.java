// Stand-in for the material icon of the VR mode (generated name).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class op4 {
    private static ImageVector icon;

    private op4() {
    }

    public static ImageVector b() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.Vrpano");
        }
        return icon;
    }
}
