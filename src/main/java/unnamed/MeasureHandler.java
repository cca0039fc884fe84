/*
 * Node element that measures a measurable under packed constraints and returns a measure result.
 */
package unnamed;

public interface MeasureHandler extends NodeElement {
    MeasureContext.Result measure(MeasureContext context, MeasurableItem measurable, long constraints);
}
