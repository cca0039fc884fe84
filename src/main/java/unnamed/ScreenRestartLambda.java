/*
 * Re-runs PhotoCaptureKt.CameraPreview with the callbacks saved at construction when the composer
 * restarts it. The flags passed to invoke are ignored. The saved changed flags, with bit 1 set, go
 * through ComposerUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoCaptureKt.CameraPreview (kind 1) with its callbacks. */
public final class ScreenRestartLambda implements Function2 {
    public final Function1 onPhotoConfirmed;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(Function1 onPhotoConfirmed, Function0 onClose, int changed, int kind) {
        this.onPhotoConfirmed = onPhotoConfirmed;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The callee takes its arguments in a different order from this constructor: flags and
        // composer first, then onClose, then onPhotoConfirmed.
        PhotoCaptureKt.CameraPreview(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer, onClose, onPhotoConfirmed);
        return Unit.INSTANCE;
    }
}
