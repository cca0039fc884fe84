// Stand-in for the fixed (empty) stack trace that a stackless cancellation installs.
package unnamed;

public final class FallbackStackTrace {
    public static final StackTraceElement[] ELEMENTS = new StackTraceElement[0];
}
