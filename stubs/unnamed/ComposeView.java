// Stand-in for Compose ui's AndroidComposeView (the Owner): the view a composition is shown in, with its
// snapshot observer.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public ComposeView(Context context) {
        super(context);
    }

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
