// Stand-in for androidx.activity's permission request launcher: asks the activity for the permission and
// hands the device's answer (whether it is granted now; no dialog is shown here) to the callback on the
// next turn of the main looper.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PermissionLauncher {
    private PermissionLauncher() {
    }

    public static void launch(Activity activity, String permission, Function1 onResult) {
        activity.requestPermissions(new String[] {permission}, 2);
        new Handler(Looper.getMainLooper()).post(
                () -> onResult.invoke(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
    }
}
