// Stand-in for material3's BottomSheetDefaults: its drag handle, a bar of the given size, shape and colour.
package unnamed;

public final class SheetDefaults {
    public static final SheetDefaults INSTANCE = new SheetDefaults();

    private SheetDefaults() {
    }

    /**
     * Applies no vertical padding or semantics, unlike material3's DragHandle.
     */
    public void render(Modifier modifier, float width, float height, OutlineShape shape, long color, Composer composer, int changed) {
        SurfaceKt.surface(composer, androidx.compose.foundation.layout.SizeKt.size(modifier, width, height), shape, color, color, false, () -> {
        });
    }
}
