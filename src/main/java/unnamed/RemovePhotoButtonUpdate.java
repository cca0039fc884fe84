/*
 * Re-invokes PhotoComponents.RemovePhotoButton with the enabled flag, callback and modifier it
 * captured, acting as the button's restart lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.RemovePhotoButton with its arguments. */
public final class RemovePhotoButtonUpdate implements Function2 {
    public final boolean enabled;
    public final Function0 onRemove;
    public final Modifier modifier;
    public final int changed;

    public RemovePhotoButtonUpdate(boolean enabled, Function0 onRemove, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // RemovePhotoButton takes its flags first and enabled last, the same order
        // PhotoAttachmentItems uses; the saved flags get bit 1 first.
        PhotoComponents.RemovePhotoButton(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer, onRemove, modifier, enabled);
        return Unit.INSTANCE;
    }
}
