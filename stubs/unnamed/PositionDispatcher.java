// Stand-in for Compose ui's dispatcher of onPositioned callbacks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PositionDispatcher {
    public Object pendingCallback;
    public final List<Runnable> listeners = new ArrayList<>();

    public void dispatch() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
