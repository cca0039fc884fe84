// Stand-in for Compose's pager snap position.
package unnamed;

public class SnapPosition {
}
