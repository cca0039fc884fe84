// Stand-in for Compose foundation's floating text toolbar session: its view, listener, an optional
// customisation of the toolbar, and the action mode shown (or the show waiting to be posted).
package unnamed

import android.view.ActionMode
import android.view.View

class TransientSession(
    val view: View,
    val dismissListener: ToolbarDismissListener,
    val customizeCallback: ((ToolbarSpec) -> Any?)? = null,
) {
    var actionMode: ActionMode? = null
    var pendingShow: Runnable? = null
}
