// Stand-in for androidx.core's permission checks.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class PermissionChecks {
    private PermissionChecks() {
    }

    /**
     * Non-Activity contexts give false; androidx.core needs Activities.
     */
    public static boolean shouldShowRationale(Context context, String permission) {
        return context instanceof Activity && ((Activity) context).shouldShowRequestPermissionRationale(permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
