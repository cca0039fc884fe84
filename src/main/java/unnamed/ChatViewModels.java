/*
 * Gives every screen the same RemoteChatStore for the whole app. The store lives in its companion
 * instance, and the first screen that asks builds it from its context.
 */
package unnamed;

import android.content.Context;

/** The studio chat's store, one for the app: made the first time a screen asks for it. */
public final class ChatViewModels {
    private ChatViewModels() {
    }

    public static RemoteChatStore get(Composer composer) {
        RemoteChatStore store = RemoteChatStore.Companion.getInstance();
        if (store == null) {
            // The application context is passed instead of the screen's own, so the shared store
            // is not tied to whichever screen happened to ask first.
            Context context = composer.getContext().getApplicationContext();
            store = new RemoteChatStore(AuthSessionManager.Companion.getInstance(context), context);
            RemoteChatStore.Companion.setInstance(store);
        }
        return store;
    }
}
