// Stand-in for Compose's RoundedCornerShape: four corner sizes; views get the top-start corner's
// radius (or an oval at 50 percent).
package unnamed;

public class CornerShape implements OutlineShape {
    public final CornerExtent topStart;
    public final CornerExtent topEnd;
    public final CornerExtent bottomEnd;
    public final CornerExtent bottomStart;
    public final float radius;
    public final float percent;

    public CornerShape(CornerExtent topStart, CornerExtent topEnd, CornerExtent bottomEnd, CornerExtent bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.radius = topStart.dp;
        this.percent = topStart.percent;
    }

    public CornerShape(CornerExtent all) {
        this(all, all, all, all);
    }

    // Bits 1, 2, 4 and 8 of mask mean the corner is kept from the shape
    public static CornerShape copyCorners(CornerShape shape, CornerExtent topStart, CornerExtent topEnd,
            CornerExtent bottomEnd, CornerExtent bottomStart, int mask) {
        return new CornerShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public Object createOutline(long size, Object layoutDirection, Object density) {
        // Returns the shape itself, unlike Compose, where createOutline builds an Outline from the
        // size and corners.
        return this;
    }
}
