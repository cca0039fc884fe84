/*
 * Two click handlers share one class. The no-argument invoke passes the stored value to the
 * callback. The one-argument invoke starts a sign-in task on the sheet's scope, and the sheet's
 * busy flag guards it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands its value on (kind 6: the mode chosen in the mode selector), or the account
 * sheet's Sign in (kind 12): unless one is under way, the sign-in intent is fetched and launched.
 */
public final class CallbackLambda implements Function0, Function1 {
    public final Function1 callback;
    public final Object value;
    public final SnackbarHostState snackbars;
    public final int kind;

    public CallbackLambda(Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.snackbars = null;
        this.kind = kind;
    }

    public CallbackLambda(Function1 launch, SheetController sheet, SnackbarHostState snackbars, int kind) {
        this.callback = launch;
        this.value = sheet;
        this.snackbars = snackbars;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }

    @Override
    public Object invoke(Object ignored) {
        SheetController sheet = (SheetController) value;
        // busy is set before the launch, so a second click that arrives while it is still true
        // does nothing. This path casts value to SheetController, so it holds only for instances
        // built with the second constructor.
        if (!Boolean.TRUE.equals(sheet.busy.getValue())) {
            sheet.busy.setValue(Boolean.TRUE);
            Coroutines.launch(sheet.scope, null, new CoroutineTaskBlock((Consumer) callback::invoke, sheet.client, snackbars, sheet.busy,
                    null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}
