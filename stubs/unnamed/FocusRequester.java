// Stand-in for Compose's FocusRequester: the field it is attached to takes focus on request.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusRequester {
    View view;

    public void requestFocus() {
        if (view != null && view.requestFocus()) {
            InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.showSoftInput(view, 0);
        }
    }

    // Modifier.focusRequester(this)
    public Modifier modifier() {
        FocusRequester holder = this;
        return new Modifier() {
            @Override
            public void applyTo(ViewStyle style) {
                style.focus = holder;
            }
        };
    }
}
