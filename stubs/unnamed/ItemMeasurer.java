// Stand-in for a lazy layout's measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult).
package unnamed;

public interface ItemMeasurer {
    Object measure(ItemMeasureScope scope, long constraints);
}
