// Stand-in for the lazily built material icon Outlined.History.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    public static ImageVector cachedIcon;

    private IconCache() {
    }
}
