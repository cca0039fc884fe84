// Stand-in for Compose ui's SemanticsPropertiesKt: the property references of its delegated
// receiver properties.
package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsHelpers {
    public static final KProperty[] accessibilityActions = new KProperty[0];

    private SemanticsHelpers() {
    }
}
