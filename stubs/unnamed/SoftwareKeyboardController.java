// Stand-in for Compose's SoftwareKeyboardController: hides the keyboard.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftwareKeyboardController {
    private final Activity activity;

    public SoftwareKeyboardController(Activity activity) {
        this.activity = activity;
    }

    public void hide() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
