// Stand-in for Coil's empty state.
package unnamed;

public final class PainterEmptyState extends AsyncImagePainterState {
}
