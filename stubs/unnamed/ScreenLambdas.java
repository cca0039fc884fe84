// Stand-in for the composable singletons (toggle icon and label, action label) of ComposeLambdaBody kinds 14 and 15 (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenLambdas {
    public static final ComposableSlot toggleIcon = new ComposableSlot(0, (Function3) (scope, composer, changed) -> Unit.INSTANCE, false);
    public static final ComposableSlot toggleLabel = toggleIcon;
    public static final ComposableSlot actionLabel = toggleIcon;

    private ScreenLambdas() {
    }
}
