// Stand-in for Compose's TextLayoutResult: the input it laid out.
package unnamed;

public class TextLayout {
    public final Input input;

    public TextLayout(String text) {
        input = new Input(text);
    }

    public static class Input {
        public final Source source;

        Input(String text) {
            source = new Source(text);
        }
    }

    public static class Source {
        public final AnnotatedText annotated;

        Source(String text) {
            annotated = new AnnotatedText(text);
        }
    }
}
