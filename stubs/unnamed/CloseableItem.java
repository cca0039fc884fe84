// Stand-in for a CameraX image proxy.
package unnamed;

public class CloseableItem {
}
