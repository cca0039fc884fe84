// Stand-in for Coil's loading state.
package unnamed;

public final class PainterLoadingState extends AsyncImagePainterState {
}
