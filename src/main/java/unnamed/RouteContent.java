/*
 * Renders one of two routes, chosen by which constructor built the object: navigator first gives
 * the home route, and host first gives the remote one. The home route passes GetStartedScreen five
 * callbacks that navigate or open designs and tours. The remote route collects the chat store's
 * state, lists its hosts and offers a refresh that reloads them in the store's scope.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The "home" route (made with the navigator first) and the "remote" route (the host supplier first):
 * the studio's hosts, refreshed on demand; a host opens its chat.
 */
public final class RouteContent implements Function4 {
    public final NavigatorHolder navigator;
    public final ValueSupplier host;
    public final boolean home;

    public RouteContent(NavigatorHolder navigator, ValueSupplier host) {
        this.navigator = navigator;
        this.host = host;
        this.home = true;
    }

    /**
     * Only the argument order tells the two constructors apart, and this one sets home to false.
     */
    public RouteContent(ValueSupplier host, NavigatorHolder navigator) {
        this.navigator = navigator;
        this.host = host;
        this.home = false;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (home) {
            RecentDesignsKt.GetStartedScreen(() -> {
                navigator.controller.navigate("scanner");
                return Unit.INSTANCE;
            }, url -> {
                navigator.openDesign((String) url, true);
                return Unit.INSTANCE;
            }, page -> {
                navigator.openTour((Integer) page);
                return Unit.INSTANCE;
            }, () -> {
                navigator.controller.navigate("remote");
                return Unit.INSTANCE;
            }, () -> {
                navigator.controller.navigate("about");
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            RemoteChatStore store = ChatViewModels.get(composer);
            ContentState state = StateFactory.collectAsState(store.getState(), composer);
            // The values of the hosts map are copied into a new list on each composition, so the
            // list follows the collected state.
            ArrayList hosts = new ArrayList(((AppState) state.getValue()).hosts.values());
            Function0 refresh = () -> {
                Coroutines.launch(store.getScope(), null, (Function2) (s, continuation) -> store.loadRemoteHosts((Continuation) continuation), 3);
                return Unit.INSTANCE;
            };
            // Every host opens the same route, remote/chat, whichever id is clicked.
            ScreenContent.screen("Studio", navigator, composer, new ComposeLambdaWrapper(hosts, store, refresh, id -> {
                navigator.controller.navigate("remote/chat");
                return Unit.INSTANCE;
            }, state));
        }
        return Unit.INSTANCE;
    }
}
