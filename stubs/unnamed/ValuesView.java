// Stand-in for androidx.collection's ArrayMap values view.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Iterates via map.iterator(2); its size is the map's count.
 */
public final class ValuesView extends AbstractCollection {
    public final ArrayMapBase map;

    public ValuesView(ArrayMapBase map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.iterator(2);
    }

    @Override
    public int size() {
        return map.count;
    }
}
