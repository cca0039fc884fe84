// Stand-in for a lifecycle observer that holds a flag for its owner.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagObserver {
    public final AtomicBoolean flag;

    public FlagObserver(AtomicBoolean flag) {
        this.flag = flag;
    }
}
