/*
 * An effect body that hides the software keyboard when run and does nothing when no controller was
 * supplied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tour hides the keyboard when it opens (kind 3). */
public final class HideKeyboardEffect implements Function2 {
    public final SoftwareKeyboardController keyboard;
    public final int kind;

    /**
     * The continuation argument is not kept; only the keyboard and kind are stored.
     */
    public HideKeyboardEffect(SoftwareKeyboardController keyboard, Object continuation, int kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
