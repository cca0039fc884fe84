// Stand-in for Compose's Dp value-class helpers: equality and "10.0.dp" printing.
package unnamed;

public final class DpUtils {
    public static boolean dpEquals(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    public static String dpToString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
