// Stand-in for a camera controller's state handed to a consumer.
package unnamed;

public class ControllerState {
}
