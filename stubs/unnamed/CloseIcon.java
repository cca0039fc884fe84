// Stand-in for material icons' Icons.Filled.Close, drawn as a plain placeholder.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseIcon {
    private static ImageVector icon;

    private CloseIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.Close");
        }
        return icon;
    }
}
