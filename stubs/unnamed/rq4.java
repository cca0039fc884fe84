// Stand-in for the material icon of the 3D mode (generated name).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class rq4 {
    private static ImageVector icon;

    private rq4() {
    }

    public static ImageVector g() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.ViewInAr");
        }
        return icon;
    }
}
