// Stand-in for the placement block of a layout that widens its child: the child is placed back by the
// padding on the widened axis (flag 1 horizontal, 0 vertical).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1 {
    public final int padding;
    public final int flag;
    public final PlaceableItem placed;

    public PlaceAction(int padding, int flag, PlaceableItem placed) {
        this.padding = padding;
        this.flag = flag;
        this.placed = placed;
    }

    // A child placed where it is (kinds 2 and 3 of an enter/exit node)
    public PlaceAction(PlaceableItem placed, int kind) {
        this(0, kind, placed);
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementContext) scope).placeAt(placed, flag == 1 ? -padding : 0, flag == 1 ? 0 : -padding, 0f);
        return Unit.INSTANCE;
    }
}
