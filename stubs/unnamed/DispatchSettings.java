// Stand-in for a library-internal settings holder that must be initialised before its users.
package unnamed;

public final class DispatchSettings {
    public static int defaultValue;
}
