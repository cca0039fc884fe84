// Stand-in for AppAuth's custom-tab connection manager. No browser service is bound here, so the
// connection is settled at once and holds no client.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabManager {
    public final CountDownLatch clientLatch = new CountDownLatch(0);
    public final AtomicReference<TabsClient> clientRef = new AtomicReference<>();
}
