/*
 * Immutable pair of a chip's text and vector icon, both set once in the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One of the tour's mode chips: its label and icon. */
public final class ModeChip {
    public final String label;
    public final ImageVector icon;

    public ModeChip(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
