// Stand-in for Compose ui's text input target view.
package unnamed;

import android.view.View;

public class InputTarget {
    public final View view;

    public InputTarget(View view) {
        this.view = view;
    }
}
