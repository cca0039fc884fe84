// Stand-in for Compose's TextLayoutResult: the input it laid out.
package unnamed;

import android.graphics.Paint;

public class TextLayout {
    public final Input input;

    public TextLayout(String text) {
        input = new Input(text);
    }

    // getBoundingBox: the box of the character at an offset, on one line
    public BoundsRect cursorRect(int offset) {
        // This is measured with a default Paint rather than the text's style, unlike Compose's box
        // from the laid-out text.
        Paint paint = new Paint();
        String text = input.source.annotated.text;
        return new BoundsRect(paint.measureText(text, 0, offset), 0f, paint.measureText(text, 0, offset + 1), paint.getFontSpacing());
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
