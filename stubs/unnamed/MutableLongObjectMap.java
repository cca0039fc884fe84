// Stand-in for androidx.collection's MutableLongObjectMap: values by long key.
package unnamed;

import java.util.HashMap;

/**
 * Values sit in a HashMap of boxed long keys.
 */
public class MutableLongObjectMap {
    private final HashMap<Long, Object> values = new HashMap<>();

    public Object get(long key) {
        return values.get(key);
    }

    public void set(long key, Object value) {
        values.put(key, value);
    }

    public int getSize() {
        return values.size();
    }
}
