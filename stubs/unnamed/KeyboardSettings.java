// Stand-in for Compose's ImeOptions: the keyboard's action and whether the field is one line.
package unnamed;

public final class KeyboardSettings {
    public final int imeAction;
    public final boolean singleLine;

    public KeyboardSettings(int imeAction, boolean singleLine) {
        this.imeAction = imeAction;
        this.singleLine = singleLine;
    }
}
