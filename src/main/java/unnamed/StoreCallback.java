package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A photo taken in the chat's camera dialog (kind 10): attached to the draft, and the dialog closes. */
public final class StoreCallback implements Function1 {
    public final RemoteChatStore store;
    public final ContentState open;
    public final int kind;

    public StoreCallback(RemoteChatStore store, ContentState open, int kind) {
        this.store = store;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object photo) {
        store.importCapturedPhoto((Uri) photo);
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
