/*
 * Lets the composition run PhotoCaptureKt.TakePhotoButton again with the capturing flag, click
 * handler and modifier that the first call used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoCaptureKt.TakePhotoButton (kind 0) with its arguments. */
public final class ButtonRestartLambda implements Function2 {
    public final boolean capturing;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ButtonRestartLambda(boolean capturing, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.capturing = capturing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer passed in is used and the second argument is ignored. The stored changed
        // flags get bit 0 set and go through updateChangedFlags before the call.
        PhotoCaptureKt.TakePhotoButton(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer, onClick, modifier, capturing);
        return Unit.INSTANCE;
    }
}
