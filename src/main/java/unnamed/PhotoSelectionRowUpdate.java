/*
 * Re-invokes PhotoComponents.PhotoSelectionRow with the photos, pending entries, enabled flag,
 * remove callback and modifier it captured, so the restart draws the same row again.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoSelectionRow with its arguments. */
public final class PhotoSelectionRowUpdate implements Function2 {
    public final List photos;
    public final List pending;
    public final boolean enabled;
    public final Function1 onRemove;
    public final Modifier modifier;
    public final int changed;

    public PhotoSelectionRowUpdate(List photos, List pending, boolean enabled, Function1 onRemove, Modifier modifier, int changed) {
        this.photos = photos;
        this.pending = pending;
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Both lists are the objects given to the constructor, so the restart sees their current
        // contents. The saved flags get bit 1 before updateChangedFlags.
        PhotoComponents.PhotoSelectionRow(photos, pending, enabled, onRemove, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
