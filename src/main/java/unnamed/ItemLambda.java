/*
 * Fills the Studio lazy list: when hosts is empty, one item keyed "empty" shows a waiting message
 * or, once hosts have loaded, guidance and a Refresh button; each host then gets an item keyed by
 * its id. Tapping a host selects its thread in the store and then opens it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Studio screen's list (kind 7): the hosts, each opening its chat when tapped; with none, what is
 * happening and Refresh.
 */
public final class ItemLambda implements Function1 {
    public final List hosts;
    public final RemoteChatStore store;
    public final Function0 refresh;
    public final Function1 onOpen;
    public final ContentState state;
    public final int kind;

    public ItemLambda(List hosts, RemoteChatStore store, Function0 refresh, Function1 onOpen, ContentState state, int kind) {
        this.hosts = hosts;
        this.store = store;
        this.refresh = refresh;
        this.onOpen = onOpen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderArg) {
        ListBuilder builder = (ListBuilder) builderArg;
        if (hosts.isEmpty()) {
            // hostsLoaded tells still searching apart from searched and found none, choosing
            // between the two messages.
            boolean loaded = ((AppState) state.getValue()).hostsLoaded;
            builder.item("empty", null, (scope, composer, changed) -> {
                TextCompose.Text(loaded ? "No studio is open. Open your project in Studio on your computer, then refresh."
                        : "Looking for your studios\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
                ButtonKt.TextButton(refresh, null, true, (row, c, flags) -> {
                    TextCompose.Text("Refresh", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
                    return Unit.INSTANCE;
                }, (Composer) composer);
                return Unit.INSTANCE;
            });
        }
        // With hosts empty this adds zero items, so only the empty item shows; each item's key is
        // its host's id.
        builder.items(hosts.size(), index -> ((SessionInfo) hosts.get((Integer) index)).id, (scope, index, composer, changed) -> {
            SessionInfo host = (SessionInfo) hosts.get((Integer) index);
            ConversationViews.session(host, () -> {
                // The thread is selected in the store before onOpen runs, and onOpen's result is
                // returned as the tap's result.
                store.selectThread(host.id);
                return onOpen.invoke(host.id);
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
