// Stand-in for Compose's platform text input session (TextInputServiceAndroid): a field's input request
// in its view, with its input method manager.
package unnamed;

import android.view.View;

public class InputSession {
    public final View view;
    public final InputConfigAdapter adapter;
    public final ComposeInputMethodManager inputMethodManager;

    public InputSession(View view, InputConfigAdapter adapter, ComposeInputMethodManager inputMethodManager) {
        this.view = view;
        this.adapter = adapter;
        this.inputMethodManager = inputMethodManager;
    }
}
