// Stand-in for Compose's Rect (ParagraphInfo names it Offset): left, top, right and bottom.
package unnamed;

public final class Offset {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Offset(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // By a packed Offset (x in the high 32 bits)
    public Offset translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Offset(left + x, top + y, right + x, bottom + y);
    }
}
