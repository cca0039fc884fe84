// Stand-in for CameraX's executor helpers.
package unnamed;

public final class ExecutorUtils {
    private static final InlineExecutor DIRECT = new InlineExecutor();

    public static InlineExecutor directExecutor() {
        return DIRECT;
    }
}
