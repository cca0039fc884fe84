/*
 * Handles a submitted link: invoke clears showDialog first, then passes the url unchanged to
 * onOpenPreviewUrl, so the dialog is already marked closed while the link callback runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The link dialog's submit: the dialog closes and the link opens. */
public final class UrlUpdater implements Function1 {
    public final Function1 onOpenPreviewUrl;
    public final ContentState showDialog;
    public final int kind;

    public UrlUpdater(Function1 onOpenPreviewUrl, ContentState showDialog, int kind) {
        this.onOpenPreviewUrl = onOpenPreviewUrl;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url) {
        showDialog.setValue(Boolean.FALSE);
        onOpenPreviewUrl.invoke(url);
        return Unit.INSTANCE;
    }
}
