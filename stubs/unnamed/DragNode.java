// Stand-in for Compose's draggable node as its drag-stop callback reads it.
package unnamed;

public class DragNode {
    public boolean reverseDirection;
    public ScrollAxis orientation = ScrollAxis.Vertical;
}
