// Stand-in for the lazily built material icon Outlined.DesktopAccessDisabled (its cache).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class OfflineIcons {
    public static ImageVector offlineIcon;

    private OfflineIcons() {
    }
}
