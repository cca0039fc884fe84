/*
 * Accepts regular files whose names end in lowercase .jpg; directories and names such as photo.JPG
 * are rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * The photos of SentPhotoCache's directory: its .jpg files, so the index never counts as a photo.
 */
public final class JpgFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".jpg");
    }
}
