// Stand-in for Compose's Selectable: a piece of text with its id.
package unnamed;

public class Selectable {
    public final long selectableId;
    private final AnnotatedText text;

    public Selectable(long selectableId, AnnotatedText text) {
        this.selectableId = selectableId;
        this.text = text;
    }

    public AnnotatedText getText() {
        return text;
    }

    // The text (the one instance smart selection compares), and its layout (null until laid out)
    public kotlin.jvm.functions.Function0 layoutResultProvider = () -> null;

    public CharSequence text() {
        return text.text;
    }
}
