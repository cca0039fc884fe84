// Stand-in for androidx.collection's ArrayMap entry set view.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final ArrayMapBase map;

    public EntrySetView(ArrayMapBase map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.iterator(0);
    }

    @Override
    public int size() {
        return map.count;
    }
}
