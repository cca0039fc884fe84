// Stand-in for Coil's AsyncImagePainter.State (generated name).
package unnamed;

public abstract class xq {
}
