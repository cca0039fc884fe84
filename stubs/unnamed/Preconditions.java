// Stand-in for Kotlin's require failure.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }
}
