// Stand-in for material-icons' Outlined.BrokenImage cache: the vector, built on first use.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class BrokenImageIcon {
    public static ImageVector cached;
}
