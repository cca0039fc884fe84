// Stand-in for androidx.browser's CustomTabsClient: a bound browser's custom-tabs service.
package unnamed;

import android.content.ComponentName;

public final class TabsClient {
    public final TabsService service;
    public final ComponentName componentName;

    public TabsClient(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
