// Stand-in for an enter/exit node's placement: the child at its position plus the animated offset, with
// the node's layer block.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceWithOffset implements Function1 {
    public final PlaceableItem placeable;
    public final long position;
    public final long offset;
    public final LayerBlock layerBlock;

    public PlaceWithOffset(PlaceableItem placeable, long position, long offset, LayerBlock layerBlock) {
        this.placeable = placeable;
        this.position = position;
        this.offset = offset;
        this.layerBlock = layerBlock;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.placeOffset((PlacementContext) scope, placeable, (int) (position >> 32) + (int) (offset >> 32),
                (int) position + (int) offset, layerBlock, 0);
        return Unit.INSTANCE;
    }
}
