// Stand-in for Compose's placement of a layout's children (kind 1: each at the origin, in order; kind 9:
// the measured child at the origin with its node's graphics layer block).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int kind;
    public final List children;
    public PlaceableItem placeable;
    public BlockGraphicsLayerModifier node;

    public PlacementAction(int kind, List children) {
        this.kind = kind;
        this.children = children;
    }

    public PlacementAction(PlaceableItem placeable, BlockGraphicsLayerModifier node, int kind) {
        this(kind, null);
        this.placeable = placeable;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 9) {
            PlacementContext.placeOffset((PlacementContext) scope, placeable, 0, 0, node.block, 0);
            return Unit.INSTANCE;
        }
        for (Object child : children) {
            ((PlacementContext) scope).placeAt((PlaceableItem) child, 0, 0, 0f);
        }
        return Unit.INSTANCE;
    }
}
