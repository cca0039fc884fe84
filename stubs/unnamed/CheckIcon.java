// Stand-in for material icons' Icons.Filled.Check, drawn as a plain placeholder.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIcon {
    private static ImageVector icon;

    private CheckIcon() {
    }

    public static ImageVector get() {
        if (icon == null) {
            icon = VectorBuilder.placeholder("Filled.Check");
        }
        return icon;
    }
}
