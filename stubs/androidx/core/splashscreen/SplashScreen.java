// Stand-in for androidx.core:core-splashscreen: shows splash_screen_view over the activity's content
// and hands it to the exit listener once the content has drawn its first frame.
package androidx.core.splashscreen;

import android.app.Activity;
import android.view.ViewGroup;

import unnamed.PrefsStore;
import unnamed.SplashHost;
import unnamed.SplashViewProvider;

public final class SplashScreen {
    public interface OnExitAnimationListener {
        void onSplashScreenExit(PrefsStore splash);
    }

    private final SplashHost host;
    private final SplashViewProvider provider;

    private SplashScreen(Activity activity) {
        host = new SplashHost(activity);
        provider = new SplashViewProvider(host);
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen(activity);
    }

    public void setOnExitAnimationListener(OnExitAnimationListener listener) {
        ViewGroup decor = (ViewGroup) host.activity.getWindow().getDecorView();
        decor.addView(host.view());
        // The listener gets a PrefsStore, where the library passes a SplashScreenViewProvider.
        decor.post(() -> listener.onSplashScreenExit(new PrefsStore(host, provider)));
    }
}
