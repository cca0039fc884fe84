// Stand-in for Compose ui-graphics' Outline.Rectangle (BrushHelper's SolidBrush; that name is the
// SolidColor brush's): its rectangle.
package unnamed;

public final class RectangleOutline extends Outline {
    public final BoundsRect rect;

    public RectangleOutline(BoundsRect rect) {
        this.rect = rect;
    }
}
