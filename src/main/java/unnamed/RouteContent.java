package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The "home" route (made with the navigator first) and the "remote" route (the host supplier first).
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
            ScreenContent.screen("Studio", navigator, composer, null);
        }
        return Unit.INSTANCE;
    }
}
