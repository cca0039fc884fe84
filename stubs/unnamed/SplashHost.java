// Stand-in for core-splashscreen's view holder: the activity and the splash view inflated for it.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class SplashHost {
    public final Activity activity;
    private ViewGroup view;

    public SplashHost(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup view() {
        if (view == null) {
            view = (ViewGroup) new SuspendActionRunner(13, this).invoke();
        }
        return view;
    }
}
