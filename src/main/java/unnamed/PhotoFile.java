/*
 * Holds one cached photo file's size, last-modified time and name; PhotoLastModifiedKey reads
 * lastModified to order the files.
 */
package unnamed;

/**
 * A photo file of SentPhotoCache as eviction sees it.
 */
public final class PhotoFile {
    public final long size;
    public final long lastModified;
    public final String name;

    public PhotoFile(long size, long lastModified, String name) {
        this.size = size;
        this.lastModified = lastModified;
        this.name = name;
    }
}
