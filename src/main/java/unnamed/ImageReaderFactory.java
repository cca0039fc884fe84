/*
 * Creates an ImageReader with the given size, pixel format and buffer count, wrapped in
 * ImageReaderHolder, and holds default shape and text-style tokens.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderFactory {
    public static final ShapeKeyTokens defaultShape = ShapeKeyTokens.CornerLarge;
    public static final TypographyKeyTokens defaultTextStyle = TypographyKeyTokens.LabelLarge;

    public static ImageReaderHolder createImageReader(int width, int height, int format, int maxImages) {
        return new ImageReaderHolder(ImageReader.newInstance(width, height, format, maxImages));
    }
}
