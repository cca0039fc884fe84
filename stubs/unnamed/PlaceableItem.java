// Stand-in for Compose's Placeable: a measured child with its size and where it was placed.
package unnamed;

public class PlaceableItem {
    public int width;
    public int height;
    public int x;
    public int y;
    public float zIndex;

    public PlaceableItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
