// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class SolidBrush extends FillBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public int argb() {
        return ColorValue.toArgb(color);
    }
}
