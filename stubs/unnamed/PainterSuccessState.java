// Stand-in for Coil's success state.
package unnamed;

public final class PainterSuccessState extends AsyncImagePainterState {
}
