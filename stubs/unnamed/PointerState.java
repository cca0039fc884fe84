// Stand-in for Compose foundation's PressGestureScope: whether a press is going on.
package unnamed;

public class PointerState {
    public boolean pressed;
}
