// Stand-in for Compose's LocalTextSelectionColors.
package unnamed;

/**
 * Falls back to colours other than Compose's DefaultTextSelectionColors, which the library's local
 * gives when none is provided.
 */
public final class Selections {
    public static final CompositionLocalKey LOCAL_SELECTION = new CompositionLocalKey(
            () -> new SelectionColors(ColorValue.pack(0xFF2F5D8A), ColorValue.pack(0x662F5D8A)));

    private Selections() {
    }
}
