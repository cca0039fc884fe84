// Stand-in for Compose's font synthesis: a typeface made bold or italic where the font is not.
package unnamed;

import android.graphics.Typeface;

public final class FontSynthesis {
    private FontSynthesis() {
    }

    public static Object apply(int synthesis, Object typeface, FontEntry font, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.weight >= 600 && font.weight.weight < 600;
        // Unlike Compose, italic is synthesized without checking the font's own style.
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!bold && !italic) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC);
    }
}
