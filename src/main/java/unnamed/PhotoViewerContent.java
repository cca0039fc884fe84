/*
 * Shows the photo at index in photoIds at full size through PhotoComponents.FullSizePhoto, passing
 * flags 0.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The photo viewer's content (PhotoComponents.PhotoViewer): the chosen photo at full size. */
public final class PhotoViewerContent implements Function2 {
    public final int index;
    public final List photoIds;
    public final Function0 onDismiss;

    public PhotoViewerContent(int index, List photoIds, Function0 onDismiss) {
        this.index = index;
        this.photoIds = photoIds;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // get throws IndexOutOfBoundsException unless 0 <= index < size. For example, with ids a,
        // b, c and index 1, photo b is shown.
        PhotoComponents.FullSizePhoto((String) photoIds.get(index), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
