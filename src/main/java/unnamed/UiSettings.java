/*
 * Opens the private preferences file named settings; Android returns the same object for the same
 * name within a process, so all instances share one store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own settings, such as whether the get-started card was dismissed. */
public final class UiSettings {
    public final SharedPreferences preferences;

    public UiSettings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
