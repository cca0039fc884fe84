// Stand-in for an image loader's painter of an image that is neither a bitmap nor a drawable.
package unnamed;

public final class FallbackPainter extends PainterBase {
    public final ImageSource image;

    public FallbackPainter(ImageSource image) {
        this.image = image;
    }
}
