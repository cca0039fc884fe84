// Static-helper holder: a map without one key (kotlin's Map.minus, key first).
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
