// Stand-in for an unidentified library dialog's task (kinds 17, 18): the dialog takes the chosen value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateTask implements Function2 {
    public final SnackbarHostState snackbars;
    public final Object value;
    public final DialogController dialog;
    public final int kind;

    public StateTask(SnackbarHostState snackbars, Object value, DialogController dialog, Object completion, int kind) {
        this.snackbars = snackbars;
        this.value = value;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        dialog.dispatch(value);
        return Unit.INSTANCE;
    }
}
