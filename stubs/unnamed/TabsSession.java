// Stand-in for androidx.browser's CustomTabsSession: a browser's service, its callback and component.
package unnamed;

import android.content.ComponentName;

public final class TabsSession {
    public final TabsService service;
    public final TabsCallbackBinder callback;
    public final ComponentName componentName;

    public TabsSession(TabsService service, TabsCallbackBinder callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
