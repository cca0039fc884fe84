/*
 * Re-invokes PhotoComponents.FullSizePhoto with the stored photo id when called as a composable
 * restart, passing the stored changed flags with the low bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.FullSizePhoto with its arguments. */
public final class FullSizePhotoUpdate implements Function2 {
    public final String photoId;
    public final int changed;
    public final int kind;

    public FullSizePhotoUpdate(String photoId, int changed, int kind) {
        this.photoId = photoId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only bit 0 is forced on before updateChangedFlags: stored changed 4 becomes 5, and 5
        // stays 5.
        PhotoComponents.FullSizePhoto(photoId, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
