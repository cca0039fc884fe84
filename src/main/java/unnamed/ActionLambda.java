/*
 * Click handler that signs the account out from the sheet by handing the sheet's parts to
 * MultiAction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The account sheet's Sign out (kind 19): MultiAction 1 closes the sheet and signs the session out. */
public final class ActionLambda implements Function0 {
    public final SheetController sheet;
    public final AuthSessionManager session;
    public final int kind;

    public ActionLambda(SheetController sheet, AuthSessionManager session, int kind) {
        this.sheet = sheet;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new MultiAction is built on every click, and its result is returned as this lambda's.
        return new MultiAction(sheet.close, sheet.scope, session, sheet.snackbars, 1).invoke();
    }
}
