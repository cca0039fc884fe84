/*
 * Re-invokes PhotoComponents.PhotoImage with the id, size, bytes and modifier it captured, acting
 * as that composable's restart lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoImage with its arguments. */
public final class PhotoImageUpdate implements Function2 {
    public final String photoId;
    public final float size;
    public final byte[] photoBytes;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public PhotoImageUpdate(String photoId, float size, byte[] photoBytes, Modifier modifier, int changed, int changed1) {
        this.photoId = photoId;
        this.size = size;
        this.photoBytes = photoBytes;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first flags word gets bit 1 and goes through updateChangedFlags; changed1 is
        // passed on as it is. photoBytes is the array given to the constructor, not a copy.
        PhotoComponents.PhotoImage(photoId, size, photoBytes, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
