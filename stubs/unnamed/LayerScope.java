// Stand-in for Compose ui's graphics layer scope: the layer's size, shape and the outline made from it.
package unnamed;

public class LayerScope {
    // Packed width and height
    public long size;
    public OutlineShape shape;
    public Object layoutDirection;
    public Object density;
    public Object outline;
}
