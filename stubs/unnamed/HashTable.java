// Stand-in for the permanent table of Compose's typeface cache.
package unnamed;

import java.util.HashMap;

public class HashTable {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
