// Stand-in for a camera controller's callback.
package unnamed;

public interface ControllerCallback {
}
