// Stand-in for Compose's Placeable.PlacementScope: places measured children in their parent's space,
// mirrored for right-to-left layouts when placed relatively.
package unnamed;

public class PlacementContext {
    public final int parentWidth;
    public final boolean rtl;
    public final float density;
    public boolean placingChildren;

    public PlacementContext(int parentWidth, boolean rtl, float density) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public void placeAt(PlaceableItem item, int x, int y, float zIndex) {
        item.x = x;
        item.y = y;
        item.zIndex = zIndex;
    }

    public static void placeRelative(PlacementContext scope, PlaceableItem item, int x, int y) {
        scope.placeAt(item, scope.rtl ? scope.parentWidth - item.width - x : x, y, 0f);
    }

    // A packed IntOffset
    public static void placeRelative(PlacementContext scope, PlaceableItem item, long offset) {
        placeRelative(scope, item, (int) (offset >> 32), (int) offset);
    }

    public static void placeRelativeOffset(PlacementContext scope, PlaceableItem item, int x, int y) {
        placeRelative(scope, item, x, y);
    }

    public static void placeOffset(PlacementContext scope, PlaceableItem item, int x, int y, Object layerBlock, int mask) {
        // The layer block and mask are ignored, so no graphics layer is made, unlike Compose's
        // placeWithLayer, which applies the block to the child.
        scope.placeAt(item, x, y, 0f);
    }
}
