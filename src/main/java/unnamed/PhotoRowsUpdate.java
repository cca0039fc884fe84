/*
 * Re-invokes PhotoComponents.PhotoRows with the ids and click handler it captured, acting as the
 * rows' restart lambda.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoRows with its arguments. */
public final class PhotoRowsUpdate implements Function2 {
    public final List photoIds;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public PhotoRowsUpdate(List photoIds, Function1 onClick, int changed, int kind) {
        this.photoIds = photoIds;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // onClick takes an Int, matching PreviewViews.PhotoRows; the saved flags get bit 1 before
        // updateChangedFlags.
        PhotoComponents.PhotoRows(photoIds, onClick, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
