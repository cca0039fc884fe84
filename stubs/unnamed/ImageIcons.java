// Stand-in for material-icons' Outlined.Image cache: the vector, built on first use.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageIcons {
    public static ImageVector cachedPainter;
}
