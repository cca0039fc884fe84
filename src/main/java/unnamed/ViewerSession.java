/*
 * Each session builds its own GameControllerHandler when it is created and keeps it in a final
 * field.
 */
package unnamed;

/** One visit of the VR viewer: the gamepad and keyboard input registered on its window while it is resumed. */
public final class ViewerSession {
    public final GameControllerHandler gamepad = new GameControllerHandler();
}
