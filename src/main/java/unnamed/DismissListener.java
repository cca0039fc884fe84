/*
 * Forwards a dialog's dismissal to the DialogFragment that owns it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment owner;

    public DismissListener(DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment owner = this.owner;
        Dialog dialog = owner.dialog;
        // The fragment's own dialog is passed on, not the interface received; if the owner holds
        // no dialog, nothing happens.
        if(dialog != null) {
            owner.onDismiss(dialog);
        }

    }
}
