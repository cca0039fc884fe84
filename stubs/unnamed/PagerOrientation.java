// Stand-in for Compose's Orientation.
package unnamed;

public enum PagerOrientation {
    Vertical,
    Horizontal
}
