// Stand-in for Compose's placement of a layout's children (kind 1: each at the origin, in order).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int kind;
    public final List children;

    public PlacementAction(int kind, List children) {
        this.kind = kind;
        this.children = children;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object child : children) {
            ((PlacementContext) scope).placeAt((PlaceableItem) child, 0, 0, 0f);
        }
        return Unit.INSTANCE;
    }
}
