// Stand-in for Compose's Color equality (generated name).
package unnamed;

public final class ke0 {
    public static boolean c(long color, long other) {
        return color == other;
    }
}
