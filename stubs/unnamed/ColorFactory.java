// Stand-in for Compose's Color(Long) factory: an sRGB ARGB value packed into a Color.
package unnamed;

public final class ColorFactory {
    public static long Color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
