/*
 * Draws one part of a mode button for the given mode: kind 0 an 18 dp check icon with no content
 * description, and any other kind the mode's label as text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A mode button's pieces: 0 its check icon, 1 its label. */
public final class ModeOptionContent implements Function2 {
    public final ViewMode mode;
    public final int kind;

    public ModeOptionContent(ViewMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            IconComposables.Icon(CheckIcon.get(), null, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 18), 0L,
                    (Composer) composer, 0, 8);
        } else {
            // Only the label is given; style and colour come from the surrounding defaults.
            TextCompose.Text(mode.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
