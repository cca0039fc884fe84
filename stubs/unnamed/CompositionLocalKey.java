// Stand-in for Compose's CompositionLocal: a key whose value is what the nearest provider gave, or the
// default its factory makes.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey {
    private final Function0 factory;
    private Object defaultValue;
    private boolean made;

    public CompositionLocalKey(Function0 factory) {
        this.factory = factory;
    }

    public Object defaultValue() {
        if (!made) {
            defaultValue = factory != null ? factory.invoke() : null;
            made = true;
        }
        return defaultValue;
    }
}
