// Stand-in for a library action kept until its target can take it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingAction {
    public final Function0 callback;
    public final ActionTarget target;

    public PendingAction(Function0 callback, ActionTarget target) {
        this.callback = callback;
        this.target = target;
    }
}
