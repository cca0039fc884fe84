// Stand-in for Compose ui-graphics' Outline.Generic: its path.
package unnamed;

public final class PatternBrush extends Brush {
    public final PaintTarget image;

    public PatternBrush(PaintTarget image) {
        this.image = image;
    }
}
