// Stand-in for CameraX's future helpers.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }
}
