// Stand-in for a holder of the one job running at a time.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class JobHolder {
    public final AtomicReference<Object> job = new AtomicReference<>();
}
