// Stand-in for Compose's Color equality.
package unnamed;

public final class ColorEquality {
    public static boolean equals(long color, long other) {
        return color == other;
    }
}
