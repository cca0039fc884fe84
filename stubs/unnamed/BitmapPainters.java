// Stand-in for Compose ui-graphics' BitmapPainter: draws an ImageBitmap with a filter quality.
package unnamed;

public final class BitmapPainters extends PainterBase {
    public final BitmapImage image;
    public final int filterQuality;

    BitmapPainters(BitmapImage image, int filterQuality) {
        this.image = image;
        this.filterQuality = filterQuality;
    }

    public static BitmapPainters create(BitmapImage image, int filterQuality) {
        return new BitmapPainters(image, filterQuality);
    }
}
