// Static-helper holder (outlined math calls).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clampUnit(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
