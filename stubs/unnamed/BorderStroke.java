// Stand-in for Compose's BorderStroke(width, color).
package unnamed;

public final class BorderStroke {
    /**
     * Compose's BorderStroke keeps a brush instead.
     */
    public final long color;
    public final float width;

    private BorderStroke(long color, float width) {
        this.color = color;
        this.width = width;
    }

    public static BorderStroke BorderStroke(long color, float width) {
        return new BorderStroke(color, width);
    }
}
