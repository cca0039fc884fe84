/*
 * Layout node that holds a Function1 block, measures its child with the incoming constraints
 * unchanged, and reports the child's width and height as its own. It adds no semantics and reports
 * neither clipping nor transparency.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends Node implements MeasureHandler, SemanticsContributor {
    public Function1 block;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
    }


    @Override
    public final MeasureContext.Result measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        PlaceableItem placeable = measurable.measure(constraints);
        // Placement is deferred to a PlacementAction built from the child, this node and the value
        // 9.
        PlacementAction placementAction = new PlacementAction(placeable, this, 9);
        return scope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, placementAction);
    }


    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public final boolean clipsToBounds() {
        return false;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }



}
