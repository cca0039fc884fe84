// Stand-in for Compose's component callbacks registered on a context (configuration and memory).
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class ContextComponentCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
