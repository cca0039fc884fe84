// Stand-in for Compose's BorderStroke(width, color) (generated name).
package unnamed;

public final class ii5 {
    public final long color;
    public final float width;

    private ii5(long color, float width) {
        this.color = color;
        this.width = width;
    }

    public static ii5 a(long color, float width) {
        return new ii5(color, width);
    }
}
