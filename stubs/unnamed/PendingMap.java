// Stand-in for androidx.collection's SimpleArrayMap as the font requests use it: waiters per request key.
package unnamed;

import java.util.HashMap;

public final class PendingMap extends HashMap<Object, Object> {
}
