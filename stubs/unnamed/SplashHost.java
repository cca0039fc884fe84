// Stand-in for core-splashscreen's view holder: the activity and the splash view inflated for it.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.armodelviewer.R;

public final class SplashHost {
    public final Activity activity;
    private ViewGroup view;

    public SplashHost(Activity activity) {
        this.activity = activity;
    }

    public ViewGroup view() {
        if (view == null) {
            // TODO(issue 11): SuspendActionRunner kind 13 once it compiles
            view = (ViewGroup) View.inflate(activity, R.layout.splash_screen_view, null);
        }
        return view;
    }
}
