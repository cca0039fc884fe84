// Stand-in for Compose foundation's TextContextMenuDataNode: the context menu data it provides.
package unnamed;

public class TextContextMenuNode implements TraversableNode {
    public final Object data;

    public TextContextMenuNode(Object data) {
        this.data = data;
    }
}
