// Stand-in for Compose's stylus handwriting switch: on where the platform offers it.
package unnamed;

import android.os.Build;

public final class InputFeatures {
    public static boolean enabled = Build.VERSION.SDK_INT >= 34;
}
