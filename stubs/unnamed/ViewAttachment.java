// Stand-in for Compose's attachment of a root view: how many attach it, and its listener.
package unnamed;

import android.view.View;

public class ViewAttachment {
    public int attachCount;
    public View.OnAttachStateChangeListener attachListener;
}
