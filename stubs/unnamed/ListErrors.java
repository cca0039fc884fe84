// Static-helper holder: androidx.collection's outlined throws.
package unnamed;

public final class ListErrors {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
