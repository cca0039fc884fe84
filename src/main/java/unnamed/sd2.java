package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One of the tour's mode chips: its label and icon. */
public final class sd2 {
    public final String label;
    public final ImageVector icon;

    public sd2(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
