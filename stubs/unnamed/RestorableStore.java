// Stand-in for Compose's SaveableStateRegistry: the restored values and the keys in use.
package unnamed;

import java.util.HashSet;
import java.util.Map;

public class RestorableStore {
    public final StoreOwner owner;
    public final Map restored;
    public final StoreConfig config;
    public final HashSet<Object> activeKeys = new HashSet<>();

    public RestorableStore(StoreOwner owner, Map restored, StoreConfig config) {
        this.owner = owner;
        this.restored = restored;
        this.config = config;
    }
}
