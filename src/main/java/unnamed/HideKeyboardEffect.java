package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tour hides the keyboard when it opens (kind 3). */
public final class HideKeyboardEffect implements Function2 {
    public final kp2 keyboard;
    public final int kind;

    public HideKeyboardEffect(kp2 keyboard, Object continuation, int kind) {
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
