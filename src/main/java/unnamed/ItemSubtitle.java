/*
 * Shows its text in the theme's body style, read from the composer's typography local on each
 * composition; kind does not change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A line of supporting text (kind 0: a recent design's time and size). */
public final class ItemSubtitle implements Function2 {
    public final String text;
    public final int kind;

    public ItemSubtitle(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) ((Composer) composer).consume(TypographyLocals.LOCAL)).body, (Composer) composer, 0, 0, 4);
        return Unit.INSTANCE;
    }
}
