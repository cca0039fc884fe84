// Stand-in for a library registry of callbacks.
package unnamed;

import java.util.ArrayList;

public class CallbackRegistry {
    public final ArrayList<RegisteredCallback> callbacks = new ArrayList<>();

    public void register(RegisteredCallback callback) {
        callbacks.add(callback);
    }
}
