// Stand-in for the material icon of the VR mode.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VrpanoIcon {
    private static ImageVector icon;

    private VrpanoIcon() {
    }

    public static ImageVector getVrpano() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.Vrpano");
        }
        return icon;
    }
}
