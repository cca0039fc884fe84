// Stand-in for outlined steps of Compose's generated hashCode and toString: addLongHash is a long
// field's hash step, appendColor prints a Color with what follows it.
package unnamed;

public final class HashAndColorSteps {
    public static int addLongHash(int hash, int prime, long value) {
        return (hash + Long.hashCode(value)) * prime;
    }

    public static void appendColor(long color, StringBuilder builder, String next) {
        // Reads only sRGB packing; Compose prints other colour spaces' components and name.
        int argb = (int) (color >>> 32);
        builder.append("Color(").append(((argb >> 16) & 0xff) / 255f).append(", ").append(((argb >> 8) & 0xff) / 255f)
                .append(", ").append((argb & 0xff) / 255f).append(", ").append((argb >>> 24) / 255f)
                .append(", sRGB IEC61966-2.1)").append(next);
    }
}
