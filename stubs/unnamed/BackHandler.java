// Stand-in for androidx.activity's BackHandler: Back runs the action while enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandler {
    private BackHandler() {
    }

    // Bit 0 of defaults: enabled left at its default, true
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        if (enabled || (defaults & 1) != 0) {
            composer.addBackHandler(() -> {
                onBack.invoke();
                return Boolean.TRUE;
            });
        }
    }
}
