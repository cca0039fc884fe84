// Stand-in for Compose runtime's composeRuntimeError (a function of its ComposerKt).
package unnamed;

public final class ComposerKt {
    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
