// Stand-in for Coil's error state.
package unnamed;

public final class PainterErrorState extends AsyncImagePainterState {
}
