/*
 * Draws a dialog's text button whose content depends on kind; invoke forwards the click handler it
 * was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A dialog's Cancel button: 2 in the link dialog, 3 in the rename dialog. */
public final class ClickWrapper implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ClickWrapper(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 2 gets ScreenComposer(12) as the button's content, and every other kind gets
        // ScreenComposer(15), so the rename dialog's 3 lands on 15.
        ButtonKt.TextButton(onClick, null, true, new ScreenComposer(kind == 2 ? 12 : 15), (Composer) composer);
        return Unit.INSTANCE;
    }
}
