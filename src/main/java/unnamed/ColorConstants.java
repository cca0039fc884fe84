/*
 * Holds one packed colour constant, computed once at class load from an ARGB int.
 */
package unnamed;

/** Fixed colours: the selected mode's icon and label on its highlight. */
public final class ColorConstants {
    public static final long ACTIVE = ColorValue.pack(0xFF111C2B);

    private ColorConstants() {
    }
}
