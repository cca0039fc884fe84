// Stand-in for CameraX's OptionsBundle: option values by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CaptureConfigOptions {
    public final Map<OptionKey, Object> optionValues = new LinkedHashMap<>();

    public Object getValue(OptionKey key) {
        if (!optionValues.containsKey(key)) throw new IllegalArgumentException("Option does not exist: " + key.id);
        return optionValues.get(key);
    }
}
