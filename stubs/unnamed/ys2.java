// Stand-in for Compose's pager snap position (generated name).
package unnamed;

public class ys2 {
}
