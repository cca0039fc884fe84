// Stand-in for Compose's FillElement: fillMaxWidth, fillMaxHeight or fillMaxSize.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ViewStyle;

/**
 * Unlike Compose's FillElement, there is no fraction here, so a fill always takes the whole width
 * or height.
 */
public final class FillElement implements Modifier {
    public final boolean width;
    public final boolean height;

    public FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(ViewStyle style) {
        style.fill(width, height);
    }
}
