// Stand-in for CameraX camera2's Camera2ImplConfig: the options that are camera2 capture request keys.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConfigOptionsView {
    private final Map<OptionKey, Object> values;

    ConfigOptionsView(Map<OptionKey, Object> values) {
        this.values = values;
    }

    public Set<OptionKey> keys() {
        return values.keySet();
    }

    public Object getValue(OptionKey key) {
        return values.get(key);
    }
}
