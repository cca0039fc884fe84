// Stand-in for SceneView's camera permission request: its context and the launcher of the settings screen.
package unnamed;

import android.content.Context;

public class PermissionRequestImpl extends PermissionRequest {
    public final Context context;
    public final IntentLauncher settingsLauncher;

    public PermissionRequestImpl(Context context, IntentLauncher settingsLauncher) {
        this.context = context;
        this.settingsLauncher = settingsLauncher;
    }
}
