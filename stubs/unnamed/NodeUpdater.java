// Stand-in for the Compose ui updater told of new nodes (ComposableLambdaImpl kind 1): it keeps the
// changed entries by index, and signals a waiting collector through updates.
package unnamed;

import java.util.LinkedHashMap;

public class NodeUpdater {
    public final LinkedHashMap<Integer, NodeEntry> changed = new LinkedHashMap<>();
    public final UpdateSignal updates = new UpdateSignal();

    public void onNodeChanged(int index, NodeEntry entry) {
        changed.put(index, entry);
    }
}
