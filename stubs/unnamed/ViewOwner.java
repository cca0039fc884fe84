// Stand-in for a Compose ui holder of its Android view.
package unnamed;

import android.view.View;

public class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
