// Stand-in for material-icons' Outlined.Login: a placeholder vector, built on first use.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SignInIcon {
    private static ImageVector cached;

    public static ImageVector get() {
        if (cached == null) {
            cached = VectorBuilder.placeholder("Outlined.Login");
        }
        return cached;
    }
}
