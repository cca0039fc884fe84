/*
 * Restores a window's system bars, bar behavior and requested screen orientation when run as a
 * DisposeAction, using values captured at construction. The controller held by holder picks the
 * path. Kind 0 clears flags bit by bit, and any other kind asks a WindowInsetsController to show
 * types 519. Both paths then reapply behavior, clear window flag 128 and reset the orientation.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsRestorer implements DisposeAction {
    public final ControllerHolder holder;
    public final int behavior;
    public final Window window;
    public final Activity activity;
    public final int orientation;

    public SystemBarsRestorer(ControllerHolder holder, int behavior, Window window, Activity activity,
            int orientation) {
        this.holder = holder;
        this.behavior = behavior;
        this.window = window;
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        SystemBarsController impl = (SystemBarsController) holder.target;
        switch (impl.getKind()) {
            case 0:
                // Show each requested inset type one at a time
                for (int i = 1; i <= 512; i <<= 1) {
                    if ((0x207 & i) != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 8) {
                                    ((ControllerHolder) ((InsetsSupport) impl.getController()).delegate).show();
                                }
                            } else {
                                impl.clearSystemUiFlags(2);
                            }
                        } else {
                            impl.clearSystemUiFlags(4);
                            impl.getWindow().clearFlags(1024);
                        }
                    }
                }
                break;
            default:
                ((WindowInsetsController) impl.getController()).show(519);
                break;
        }
        impl.setBehavior(this.behavior);
        window.clearFlags(128);
        activity.setRequestedOrientation(orientation);
    }
}
