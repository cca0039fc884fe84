package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's snackbar host (kind 0). */
public final class ScaffoldBar implements Function2 {
    public final SnackbarHostState snackbars;
    public final int kind;

    public ScaffoldBar(SnackbarHostState snackbars, int kind) {
        this.snackbars = snackbars;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        snackbars.host((Composer) composer);
        return Unit.INSTANCE;
    }
}
