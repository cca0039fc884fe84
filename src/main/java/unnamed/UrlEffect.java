/*
 * An effect body that asks the field's FocusRequester for focus each time it runs; kind only tells
 * the two dialogs apart and does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's field takes the focus when the dialog opens (0 the link dialog, 1 the rename dialog). */
public final class UrlEffect implements Function2 {
    public final FocusRequester focus;
    public final int kind;

    public UrlEffect(FocusRequester focus, Object continuation, int kind) {
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        focus.requestFocus();
        return Unit.INSTANCE;
    }
}
