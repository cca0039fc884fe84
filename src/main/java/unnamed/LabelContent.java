/*
 * Composes a full-width column that answers taps and long presses, showing the label in the title
 * style and, beneath it, whatever content returns for value, in the body style and the
 * on-surface-variant colour. When content returns null only the label appears.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A labelled row: the label over the text its content makes of the value; a tap and a long tap each
 * have their action.
 */
public final class LabelContent implements Function2 {
    public final Function0 onClicked;
    public final Function0 onLongClicked;
    public final String label;
    public final int value;
    public final Function1 content;

    public LabelContent(Function0 onClicked, Function0 onLongClicked, String label, int value, Function1 content) {
        this.onClicked = onClicked;
        this.onLongClicked = onLongClicked;
        this.label = label;
        this.value = value;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Padding comes after the click modifier, so the touch target spans the padding too: 16
        // horizontally, 12 vertically.
        Modifier row = androidx.compose.foundation.layout.PaddingKt.padding(ClickModifiers.combinedClickable(
                androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, onClicked, onLongClicked), 16, 12);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), row), () -> {
            TextCompose.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title, composer, 0, 0, 4);
            // value is boxed to an Integer for content, and a non-null result becomes text through
            // toString.
            Object text = content.invoke(value);
            if (text != null) {
                TextCompose.Text(text.toString(), null, ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).body, composer, 0, 0, 0);
            }
        });
        return Unit.INSTANCE;
    }
}
