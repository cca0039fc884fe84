// Stand-in for androidx.core's ViewCompat listener setter.
package unnamed;

import android.view.View;

public final class ViewCompatCalls {
    private ViewCompatCalls() {
    }

    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        // Sets the framework listener directly, without ViewCompat's WindowInsetsCompat wrapping.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
