/*
 * Writes the chosen mode into the viewMode state; the argument is cast to ViewMode, so anything
 * else fails with ClassCastException, and kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The mode selector's choice (kind 1): the design is shown in the chosen mode. */
public final class ViewModeSelectHandler implements Function1 {
    public final ContentState viewMode;
    public final int kind;

    public ViewModeSelectHandler(ContentState viewMode, int kind) {
        this.viewMode = viewMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        viewMode.setValue((ViewMode) mode);
        return Unit.INSTANCE;
    }
}
