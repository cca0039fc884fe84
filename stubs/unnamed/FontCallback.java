// Stand-in for androidx.core's font callback.
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
