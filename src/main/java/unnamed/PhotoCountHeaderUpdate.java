/*
 * Re-invokes PhotoComponents.PhotoCountHeader with the count and colour it captured, acting as the
 * header's restart lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoCountHeader with its arguments. */
public final class PhotoCountHeaderUpdate implements Function2 {
    public final int photoCount;
    public final int changed;
    public final long color;

    public PhotoCountHeaderUpdate(int photoCount, int changed, long color) {
        this.photoCount = photoCount;
        this.changed = changed;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags get bit 1 and go through updateChangedFlags; the changedArg
        // supplied on restart is ignored.
        PhotoComponents.PhotoCountHeader(photoCount, color, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
