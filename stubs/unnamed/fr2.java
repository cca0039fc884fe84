// Stand-in for Compose's Orientation (generated name).
package unnamed;

public enum fr2 {
    Vertical,
    Horizontal
}
