// Stand-in for a Compose link node with its interaction flags.
package unnamed;

public class InsetsHolder {
    public final SideMask sides = new SideMask();
}
