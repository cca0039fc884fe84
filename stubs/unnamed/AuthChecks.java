// Stand-in for AppAuth's argument checks.
package unnamed;

public final class AuthChecks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static String checkNotNullOrEmpty(String value, Object message) {
        checkNotNull(value, message);
        if (value.isEmpty()) throw new IllegalArgumentException(String.valueOf(message));
        return value;
    }
}
