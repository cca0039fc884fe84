// Stand-in for androidx.activity's permission launcher: asks the activity for a permission.
package unnamed;

import android.app.Activity;

public class PermissionRequester {
    public final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(String permission) {
        // No result comes back through this class, unlike androidx's launcher, which hands its
        // callback the answer.
        activity.requestPermissions(new String[] {permission}, 1);
    }
}
