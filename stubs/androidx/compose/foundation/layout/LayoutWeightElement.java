// Stand-in for Compose's LayoutWeightElement: the weight of a child in a row or column.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ViewStyle;

public final class LayoutWeightElement implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ViewStyle style) {
        // Ignores fill, unlike Compose, which sizes by it.
        style.weight = weight;
    }
}
