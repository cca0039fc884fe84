// Stand-in for Compose ui-graphics' Outline.Rectangle (BrushHelper's SolidBrush; that name is the
// SolidColor brush's): its rectangle.
package unnamed;

public final class RectBrush extends Brush {
    public final BoundsRect color;

    public RectBrush(BoundsRect color) {
        this.color = color;
    }
}
