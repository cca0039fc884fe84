// Stand-in for Compose ui's popup position callback (merged lambda; kind 1 is the one called): the
// positioned content's parent coordinates become the popup's anchor bounds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionListener implements Function1 {
    public final PositionedView view;
    public final int kind;

    public PositionListener(PositionedView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        view.updateParentBounds(((Coordinator) coordinates).parent.boundsInRoot());
        return Unit.INSTANCE;
    }
}
