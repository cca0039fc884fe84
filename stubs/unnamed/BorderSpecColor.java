// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class BorderSpecColor {
    public final long value;

    public BorderSpecColor(long value) {
        this.value = value;
    }
}
