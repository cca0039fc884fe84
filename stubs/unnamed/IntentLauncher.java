// Stand-in for androidx.activity's ActivityResultLauncher of an intent: starts it.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public void launch(Intent intent) {
        // No result comes back here, unlike an ActivityResultLauncher, which starts the intent for
        // a result and passes that to its callback.
        context.startActivity(intent);
    }
}
