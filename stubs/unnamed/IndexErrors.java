// Static-helper holder: kotlin's index range errors.
package unnamed;

public final class IndexErrors {
    private IndexErrors() {
    }

    // "toIndex (9) is greater than size (4)."
    public static void rangeError(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }
}
