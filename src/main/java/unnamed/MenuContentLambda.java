package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The photo viewer's content (PhotoComponents.PhotoMenu): the chosen photo at full size. */
public final class MenuContentLambda implements Function2 {
    public final int index;
    public final List photoIds;
    public final Function0 onDelete;

    public MenuContentLambda(int index, List photoIds, Function0 onDelete) {
        this.index = index;
        this.photoIds = photoIds;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PhotoComponents.PhotoThumbnail((String) photoIds.get(index), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
