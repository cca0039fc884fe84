// Stand-in for Compose's TextInputService as a legacy text field uses it: one input session at a time, for
// the value being edited and with the keyboard's options.
package unnamed;

public class InputSessionHolder {
    public TextEditState current;
    public KeyboardSettings options;

    public void startInput(TextEditState state, KeyboardSettings options) {
        this.current = state;
        this.options = options;
    }

    public void stopInput() {
        current = null;
        options = null;
    }
}
