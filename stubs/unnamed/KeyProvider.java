// Stand-in for Compose's lazy-layout interval: an item's key function, none unless given.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyProvider {
    default Function1 getKey() {
        return null;
    }
}
