// Stand-in for Compose's Color(Long) factory (generated name): an sRGB ARGB value packed into a Color.
package unnamed;

public final class tl5 {
    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
