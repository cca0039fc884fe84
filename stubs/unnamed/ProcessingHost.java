// Stand-in for CameraX's non-blocking image analyzer: keeps the newest image that came while an
// earlier one was open, and analyses it on its executor once that one is closed.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ProcessingHost {
    public final Executor executor;
    public final Consumer<CloseableItem> analyzer;
    public CloseableItem cachedItem;

    public ProcessingHost(Executor executor, Consumer<CloseableItem> analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    void analyzeCachedItem() {
        CloseableItem item;
        synchronized (this) {
            item = cachedItem;
            cachedItem = null;
        }
        if (item != null) {
            analyzer.accept(item);
        }
    }
}
