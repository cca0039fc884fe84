// Stand-in for a Compose ui modifier node that knows its measured size (packed width and height).
package unnamed;

public class NodeHandle extends Node {
    public final Node node = this;
    public long size;
}
