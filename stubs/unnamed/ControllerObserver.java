// Stand-in for the lifecycle observer a NavController keeps on its host's lifecycle.
package unnamed;

public class ControllerObserver {
}
