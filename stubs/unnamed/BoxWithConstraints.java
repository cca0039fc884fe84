// Stand-in for Compose's BoxWithConstraints: a box whose content gets the scope.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    public static void BoxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer,
            int changed, int defaults) {
        // propagateMinConstraints is not used here, unlike Compose's BoxWithConstraints.
        composer.emit(UiNode.layout(MeasurePolicy.box(alignment), modifier), () -> content.invoke(ComposeScope.INSTANCE, composer, 6));
    }
}
