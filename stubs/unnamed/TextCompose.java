// Stand-in for material3's Text: a TextView in the given style; colour from the argument, else the
// style, else the surrounding content colour.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class TextCompose {
    private TextCompose() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleSpec spec = style != null ? style : (TextStyleSpec) composer.consume(TypographyLocals.textStyle);
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.fontSize);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, spec.fontWeight, false));
        view.setTextColor(FontSizeValue.toArgb(resolveColor(composer, (defaults & 4) != 0 ? FontSizeValue.unspecified : color, spec)));
        if (textAlign != null && textAlign.value == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (maxLines > 0 && (defaults & 0x2000) == 0) {
            view.setMaxLines(maxLines);
        }
        composer.emit(UiNode.leaf(view, modifier), null);
    }

    static long resolveColor(Composer composer, long color, TextStyleSpec style) {
        if (color != FontSizeValue.unspecified) {
            return color;
        }
        if (style.color != FontSizeValue.unspecified) {
            return style.color;
        }
        return (Long) composer.consume(ThemeLocals.contentColor);
    }
}
