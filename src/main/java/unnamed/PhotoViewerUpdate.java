/*
 * Re-invokes PhotoComponents.PhotoViewer with the ids, index and dismiss callback it captured,
 * acting as the viewer's restart lambda.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoViewer with its arguments. */
public final class PhotoViewerUpdate implements Function2 {
    public final List photoIds;
    public final int index;
    public final Function0 onDismiss;
    public final int changed;

    public PhotoViewerUpdate(List photoIds, int index, Function0 onDismiss, int changed) {
        this.photoIds = photoIds;
        this.index = index;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The index captured at construction is the one passed, not any later one; the saved flags
        // get bit 1 before updateChangedFlags.
        PhotoComponents.PhotoViewer(photoIds, index, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
