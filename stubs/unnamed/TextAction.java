// Stand-in for an unidentified library dialog's action with a text (by kind).
package unnamed;

public final class TextAction {
    public final String text;
    public final int kind;

    public TextAction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
