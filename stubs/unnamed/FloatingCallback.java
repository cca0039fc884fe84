// Stand-in for Compose foundation's floating text toolbar ActionMode callback over a ToolbarSpec.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import kotlin.Unit;

public final class FloatingCallback extends ActionMode.Callback2 {
    public final ToolbarSpec spec;

    public FloatingCallback(ToolbarSpec spec) {
        this.spec = spec;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        spec.populate.invoke(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Always false here, so Android treats the menu as unchanged; Compose's callback updates
        // its items and returns true.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        spec.populate.run(item.getItemId());
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        spec.dismiss.getCompletion().complete(Unit.INSTANCE);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        spec.contentRect.invoke(outRect);
    }
}
