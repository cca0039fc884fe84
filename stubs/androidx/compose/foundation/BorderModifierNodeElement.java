// Stand-in for Compose foundation's border modifier: a width in dp, a solid brush and the shape.
package androidx.compose.foundation;

import unnamed.BorderSpecColor;
import unnamed.SolidBrush;
import unnamed.Modifier;
import unnamed.ViewStyle;

public final class BorderModifierNodeElement implements Modifier {
    public final float width;
    public final BorderSpecColor brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, BorderSpecColor brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    public BorderModifierNodeElement(float width, SolidBrush brush, Object shape) {
        this(width, new BorderSpecColor(brush.color), shape);
    }

    @Override
    public void applyTo(ViewStyle style) {
        style.border(width, brush.value, shape);
    }
}
