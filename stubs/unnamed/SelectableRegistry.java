// Stand-in for Compose's SelectionRegistrar: the selectables and their current sub-selections.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectableRegistry {
    public final ArrayList<Selectable> selectables = new ArrayList<>();
    public final HashMap<Long, SelectionRange> selections = new HashMap<>();

    /**
     * Coordinates are ignored and insertion order is kept, while Compose sorts by on-screen
     * position.
     */
    public ArrayList sort(Object coordinates) {
        return new ArrayList<>(selectables);
    }

    public Map subselections() {
        return selections;
    }
}
