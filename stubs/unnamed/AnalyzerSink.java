// Stand-in for CameraX's image analyzer: its callback and executor, cleared on reset.
package unnamed;

public class AnalyzerSink {
    public final Object lock = new Object();
    public Object callback;
    public java.util.concurrent.Executor executor;
    public int resets;

    public void reset() {
        resets++;
    }
}
