// Stand-in for androidx.activity's permission request launcher: asks the activity for the permission and
// hands the callback whether it was granted, once the activity's onRequestPermissionsResult brings the
// user's answer (a permission granted already is answered on the next turn of the main looper).
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PermissionLauncher {
    static final int REQUEST_CODE = 2;
    static Function1 waiting;

    private PermissionLauncher() {
    }

    public static void launch(Activity activity, String permission, Function1 onResult) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(() -> onResult.invoke(true));
            return;
        }
        // A second launch before the answer replaces this callback, so the first is never called;
        // androidx gives each registered launcher its own result.
        waiting = onResult;
        activity.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }

    // From Activity.onRequestPermissionsResult; false when no launcher waits for that request
    public static boolean deliver(int requestCode, int[] grantResults) {
        Function1 onResult = waiting;
        if (requestCode != REQUEST_CODE || onResult == null) {
            return false;
        }
        waiting = null;
        onResult.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        return true;
    }
}
