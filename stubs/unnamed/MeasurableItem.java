// Stand-in for Compose's Measurable: a child measured under constraints.
package unnamed;

public interface MeasurableItem {
    PlaceableItem measure(long constraints);
}
