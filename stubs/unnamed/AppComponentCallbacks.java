// Stand-in for a library's component callbacks registered on the application.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class AppComponentCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
