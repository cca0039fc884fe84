// Stand-in for material3's Text: a TextView in the given style; colour from the argument, else the
// style, else the surrounding content colour. Also a merged restart lambda (kind 20: the model screen).
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextCompose implements Function2 {
    // A merged restart lambda under the same name: 20 restarts ModelScreenHelper.ModelScreen
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TextCompose(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ModelScreenHelper.ModelScreen((String) first, (Function0) second, (Modifier) third, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleSpec spec = style != null ? style : (TextStyleSpec) composer.consume(TypographyLocals.textStyle);
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        // Only the style's size and weight apply here. material3's Text lets the fontSize and
        // fontWeight arguments override the style, and it also applies letterSpacing, lineHeight,
        // overflow, softWrap and minLines, all of which this stub ignores.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.fontSize);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, spec.fontWeight, false));
        view.setTextColor(ColorValue.toArgb(resolveColor(composer, (defaults & 4) != 0 ? ColorValue.unspecified : color, spec)));
        // Only centre alignment is applied here; material3's Text honours every TextAlign.
        if (textAlign != null && textAlign.value == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (maxLines > 0 && (defaults & 0x2000) == 0) {
            view.setMaxLines(maxLines);
        }
        composer.emit(UiNode.leaf(view, modifier), null);
    }

    static long resolveColor(Composer composer, long color, TextStyleSpec style) {
        if (color != ColorValue.unspecified) {
            return color;
        }
        if (style.color != ColorValue.unspecified) {
            return style.color;
        }
        return (Long) composer.consume(ThemeLocals.contentColor);
    }
}
