/*
 * Color token constants. disabledContentColor is the same token as contentColor, paired with a
 * disabledAlpha of 0.38. scheme is a mutable static that starts as null.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ColorTokens {
    public static final ColorToken outlineColor = ColorToken.OutlineVariant;
    public static ImageVector scheme = null;

    public static final ColorToken contentColor = ColorToken.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38F;
    public static final ColorToken disabledContentColor = contentColor;
}
