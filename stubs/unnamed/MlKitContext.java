// Stand-in for ML Kit's MlKitContext: the application context its components are built with.
package unnamed;

import android.content.Context;

public class MlKitContext {
    private final Context context;

    public MlKitContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
