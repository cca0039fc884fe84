// Stand-in for CameraX's trace section names.
package unnamed;

public final class TraceNames {
    private TraceNames() {
    }

    public static String tag(String name) {
        return name;
    }
}
