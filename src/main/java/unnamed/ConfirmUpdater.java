/*
 * Bound to one design and one rename-target state. invoke takes the confirmed name, hands
 * browserState.update a MultiCaseFunction of case 6 built from the design's id and that name, and
 * then sets the target to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rename dialog's confirm: the design takes the new name and the dialog closes. */
public final class ConfirmUpdater implements Function1 {
    public final BrowserState browserState;
    public final RecentEntry design;
    public final ContentState renameTarget;
    public final int kind;

    public ConfirmUpdater(BrowserState browserState, RecentEntry design, ContentState renameTarget, int kind) {
        this.browserState = browserState;
        this.design = design;
        this.renameTarget = renameTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        // The name arrives as an untyped Object and is passed on as it is, with no trimming or
        // empty check here.
        browserState.update(new MultiCaseFunction(design.id, name, 6));
        renameTarget.setValue(null);
        return Unit.INSTANCE;
    }
}
