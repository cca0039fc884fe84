// Stand-in for Kotlin's outlined throws.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void raise(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
