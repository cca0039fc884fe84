// Stand-in for Compose's BoxWithConstraints (generated name): a box whose content gets the scope.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ji5 {
    private ji5() {
    }

    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer,
            int changed, int defaults) {
        composer.emit(UiNode.layout(MeasurePolicy.box(alignment), modifier), () -> content.invoke(ComposeScope.INSTANCE, composer, 6));
    }
}
