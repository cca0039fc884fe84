// Stand-in for CameraX's capture callback relay: the executor the callback runs on, and the callback.
package unnamed;

import java.util.concurrent.Executor;

public class CaptureCallbackRelay {
    public final Executor executor;
    public final BrowserConnection callback;

    public CaptureCallbackRelay(Executor executor, BrowserConnection callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
