package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The account sheet's Sign out (kind 19): the sheet closes and the session is signed out. */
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
        sheet.close.invoke();
        Coroutines.launch(sheet.scope, null, new ActionTask(session, sheet.snackbars, null, 2), 3);
        return Unit.INSTANCE;
    }
}
