// Stand-in for the recent table of Compose's typeface cache: the last 16 results.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruTable {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > 16;
        }
    };

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
