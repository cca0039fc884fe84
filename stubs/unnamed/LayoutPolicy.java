// Stand-in for Compose's MeasurePolicy as a measuring function: measures the subcomposed children in
// the given constraints and returns the layout's MeasureResult.
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    Object measure(MeasureResultScope scope, List measurables, long constraints);
}
