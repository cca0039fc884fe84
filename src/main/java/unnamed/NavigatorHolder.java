/*
 * Wraps one remembered NavigationController and builds the route strings for the screens it opens.
 */
package unnamed;

import android.net.Uri;

/** The app's navigator: the controller of its navigation graph, and the routes its screens open. */
public final class NavigatorHolder {
    public final NavigationController controller;

    public NavigatorHolder(NavigationController controller) {
        this.controller = controller;
    }

    public static NavigatorHolder remember(Composer composer) {
        // Remembered at this point in the composition, so recompositions reuse the same controller
        // and back stack.
        return (NavigatorHolder) composer.remember(() -> new NavigatorHolder(new NavigationController()));
    }

    // The design screen for a model link
    public void openDesign(String modelUrl, boolean recent) {
        // Uri.encode escapes slashes, "?" and other reserved characters, so the whole link stays
        // one path segment and cannot break the recent query.
        controller.navigate("ar/" + Uri.encode(modelUrl) + "?recent=" + recent);
    }

    public void openTour(int page) {
        controller.navigate("tour?page=" + page);
    }

    public void back() {
        controller.popBackStack();
    }
}
