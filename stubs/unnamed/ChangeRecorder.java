// Stand-in for Compose runtime's RememberEventDispatcher: the entries removed and the remembered
// values to forget, in the order they left.
package unnamed;

import java.util.ArrayList;

public final class ChangeRecorder {
    public final ObjectSet removed = new ObjectSet();
    public final ArrayList<RememberedHolder> forgetting = new ArrayList<>();

    public void record(RememberedHolder holder) {
        forgetting.add(holder);
    }
}
