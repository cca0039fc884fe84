// Stand-in for CameraX's immediately failed future.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class FailedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public final int kind;

    public FailedFuture(int kind, Throwable cause) {
        super(Futures.immediateFailedFuture(cause));
        this.kind = kind;
    }
}
