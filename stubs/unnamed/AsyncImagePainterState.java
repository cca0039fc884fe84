// Stand-in for Coil's AsyncImagePainter.State.
package unnamed;

public abstract class AsyncImagePainterState {
}
