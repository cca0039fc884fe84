// Stand-in for a fragment host whose container view is brought to the front.
package unnamed;

import android.view.View;

public interface FragmentHost {
    View getContainer();
}
