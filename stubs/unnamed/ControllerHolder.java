// Stand-in for appcompat's holder of a menu item's visibility listener target; also androidx.core's
// WindowInsetsControllerCompat (target: its SystemBarsController, kind 1 from API 30) and the software
// keyboard controller it keeps (show/hide the IME for a view).
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class ControllerHolder {
    public Object target;
    public View view;

    public ControllerHolder() {
    }

    public ControllerHolder(View view) {
        this.view = view;
    }

    public ControllerHolder(Window window, View view) {
        this.view = view;
        this.target = new SystemBarsController(window, new InsetsSupport(new ControllerHolder(view)),
                Build.VERSION.SDK_INT >= 30 ? 1 : 0);
    }

    public void show() {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    public void hideIme() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
