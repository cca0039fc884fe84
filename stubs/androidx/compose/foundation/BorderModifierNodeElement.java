// Stand-in for Compose foundation's border modifier: a width in dp, a solid brush and the shape.
package androidx.compose.foundation;

import unnamed.SolidBrush;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class BorderModifierNodeElement implements Modifier {
    public final float width;
    public final SolidBrush brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, SolidBrush brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void applyTo(ViewStyle style) {
        style.border(width, brush.color, shape);
    }
}
