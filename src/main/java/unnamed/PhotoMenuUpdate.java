package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts PhotoComponents.PhotoMenu with its arguments. */
public final class PhotoMenuUpdate implements Function2 {
    public final List photoIds;
    public final int index;
    public final Function0 onDelete;
    public final int changed;

    public PhotoMenuUpdate(List photoIds, int index, Function0 onDelete, int changed) {
        this.photoIds = photoIds;
        this.index = index;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PhotoComponents.PhotoMenu(photoIds, index, onDelete, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
