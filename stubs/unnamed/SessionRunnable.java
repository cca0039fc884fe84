// Stand-in for the posted show of a floating text toolbar: starts its action mode on the view's thread,
// or dismisses at once when none starts.
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;

public final class SessionRunnable implements Runnable {
    public final TransientSession session;
    public final ToolbarSpec spec;
    public final DismissHandle dismiss;
    public final int kind;

    public SessionRunnable(TransientSession session, ToolbarSpec spec, DismissHandle dismiss, int kind) {
        this.session = session;
        this.spec = spec;
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.setPendingShow(null);
        ActionMode mode = session.getView().startActionMode(new FloatingCallback(spec), ActionMode.TYPE_FLOATING);
        session.setActionMode(mode);
        if (mode == null) {
            dismiss.getCompletion().complete(Unit.INSTANCE);
        }
    }
}
