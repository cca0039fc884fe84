// Stand-in for Compose ui-graphics' Painter as an image library hands one out.
package unnamed;

public abstract class PainterBase {
}
