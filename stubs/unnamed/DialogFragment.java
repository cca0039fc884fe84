// Stand-in for androidx.fragment's DialogFragment as its dismiss listener reaches it.
package unnamed;

import android.app.Dialog;

public class DialogFragment {
    public Dialog dialog;
    public boolean dismissed;

    public void onDismiss(Dialog dialog) {
        dismissed = true;
    }
}
