// Stand-in for a CameraX future that can be cancelled.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture<Object> {
}
