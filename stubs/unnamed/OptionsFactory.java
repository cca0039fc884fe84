// Stand-in for CameraX camera2's Camera2ImplConfig.Builder.from(config): keeps the options whose token is a
// camera2 CaptureRequest.Key.
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsFactory {
    private final Map<OptionKey, Object> values = new LinkedHashMap<>();

    public static OptionsFactory from(CaptureConfigOptions options) {
        OptionsFactory factory = new OptionsFactory();
        for (Map.Entry<OptionKey, Object> entry : options.optionValues.entrySet()) {
            if (entry.getKey().token instanceof CaptureRequest.Key) factory.values.put(entry.getKey(), entry.getValue());
        }
        return factory;
    }

    public ConfigOptionsView build() {
        return new ConfigOptionsView(values);
    }
}
