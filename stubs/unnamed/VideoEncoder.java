// Stand-in for CameraX's EncoderImpl as its codec callback reads it: tag, state, lock, callback and its executor.
package unnamed;

import java.util.concurrent.Executor;

public class VideoEncoder {
    public final String tag;
    public Object state;
    public final Object lock = new Object();
    public EncoderCallback callback;
    public Executor callbackExecutor;

    public VideoEncoder(String tag, Object state) {
        this.tag = tag;
        this.state = state;
    }
}
