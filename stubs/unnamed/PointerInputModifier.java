// Stand-in for Compose's pointer input handler kept by a fling controller.
package unnamed;

public class PointerInputModifier {
}
