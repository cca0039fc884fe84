// Stand-in for a library-internal throw helper: a value of a type that cannot be closed.
package unnamed;

public final class UnsupportedCloseableThrower {
    public static void throwUnsupported() {
        throw new IllegalArgumentException();
    }
}
