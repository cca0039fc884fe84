// Stand-in for Compose navigation's NavHost: builds the graph once, starts at the start route, shows
// the current back stack entry's content and pops on Back.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHostKt {
    private NavHostKt() {
    }

    public static void NavHost(NavigationController controller, String startRoute, Function1 builder, Composer composer) {
        if (controller.graph == null) {
            RouteGraphBuilder graph = new RouteGraphBuilder(startRoute);
            builder.invoke(graph);
            controller.graph = graph.graph;
            controller.navigate(startRoute);
        }
        composer.addBackHandler(controller::popBackStack);
        BackStackEntry entry = controller.currentEntry();
        // Shows the top entry with no transition, where NavHost fades between entries by default.
        composer.startMovableGroup(-3, entry.id);
        ((Function4) entry.destination.content).invoke(ComposeScope.INSTANCE, entry, composer, 6);
        composer.endMovableGroup();
    }
}
