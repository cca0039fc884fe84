// Stand-in for core-splashscreen's SplashScreenViewProvider: the splash view shown over the content.
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.example.armodelviewer.R;

public final class SplashViewProvider {
    // How long the icon stays before the exit animation may start
    static final long MIN_DISPLAY_MILLIS = 400;

    private final SplashHost host;
    private final long startUptimeMillis = SystemClock.uptimeMillis();

    public SplashViewProvider(SplashHost host) {
        this.host = host;
    }

    public long minDisplayMillis() {
        return MIN_DISPLAY_MILLIS;
    }

    public long startUptimeMillis() {
        return startUptimeMillis;
    }

    public View iconView() {
        return host.view().findViewById(R.id.splashscreen_icon_view);
    }

    public View contentView() {
        return host.view();
    }

    public void remove() {
        ViewGroup parent = (ViewGroup) host.view().getParent();
        if (parent != null) {
            parent.removeView(host.view());
        }
    }
}
