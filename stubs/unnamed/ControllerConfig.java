// Stand-in for a camera controller's configuration.
package unnamed;

public class ControllerConfig {
}
