// Stand-in for the material icon Filled.Refresh (drawn as a plain placeholder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshIconKt {
    private static ImageVector refresh;

    private RefreshIconKt() {
    }

    public static ImageVector refreshIcon() {
        if (refresh == null) {
            refresh = VectorBuilder.placeholder("Filled.Refresh");
        }
        return refresh;
    }
}
