/*
 * Bundles, immutably, what the account sheet's actions need: the close callback, the scope their
 * coroutines run in, the API client, the busy flag and the snackbar host.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account sheet while it shows: how it closes, the scope its work runs in, the studio client,
 * whether a sign-in is under way, and the snackbars that report.
 */
public final class SheetController {
    public final Function0 close;
    public final CoroutineScope scope;
    public final ApiClient client;
    /**
     * This is the same remembered state that sheet hands to sign-in coroutines, so both read and
     * write one flag.
     */
    public final ContentState busy;
    public final SnackbarHostState snackbars;

    public SheetController(Function0 close, CoroutineScope scope, ApiClient client, ContentState busy, SnackbarHostState snackbars) {
        this.close = close;
        this.scope = scope;
        this.client = client;
        this.busy = busy;
        this.snackbars = snackbars;
    }
}
