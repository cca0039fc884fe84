// Stand-in for CameraX's image-reader proxy over an android.media.ImageReader.
package unnamed;

import android.media.ImageReader;

public final class ImageReaderHolder {
    public final ImageReader imageReader;

    public ImageReaderHolder(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
