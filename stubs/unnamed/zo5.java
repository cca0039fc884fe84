// Stand-in for the material icon of an error (generated name).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class zo5 {
    private static ImageVector icon;

    private zo5() {
    }

    public static ImageVector b() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Outlined.ErrorOutline");
        }
        return icon;
    }
}
