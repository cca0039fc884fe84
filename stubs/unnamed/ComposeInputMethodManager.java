// Stand-in for Compose's input method manager of a view: starts stylus handwriting in it.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ComposeInputMethodManager {
    public final View view;

    public ComposeInputMethodManager(View view) {
        this.view = view;
    }

    public void startStylusHandwriting() {
        // The platform call is made here with no API-level check, while Compose's manager does
        // nothing below API 33, where InputMethodManager gained startStylusHandwriting.
        view.getContext().getSystemService(InputMethodManager.class).startStylusHandwriting(view);
    }
}
