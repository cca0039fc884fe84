package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes what a state shows: 10 the account sheet, 11 the link dialog (false), 12 the rename
 * dialog (no target).
 */
public final class DismissAction implements Function0 {
    public final ContentState state;
    public final int kind;

    public DismissAction(ContentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 12 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
