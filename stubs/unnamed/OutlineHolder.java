// Stand-in for a drawing node that keeps its outline.
package unnamed;

public class OutlineHolder {
    public ShapeOutline outline;
}
