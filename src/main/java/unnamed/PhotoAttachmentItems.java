/*
 * Adds items to the ListBuilder it is invoked with: one per attached photo, keyed by the photo's
 * id, and one per pending entry, keyed by the entry itself. Photo items are added first, so
 * spinners always follow the finished photos. Each photo item draws a 64 image with a remove
 * button over it, and every button shares the same enabled flag and onRemove callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The attachment row's items (PhotoComponents.PhotoSelectionRow): each attached photo with its remove
 * button, then a spinner for each photo that is still being prepared.
 */
public final class PhotoAttachmentItems implements Function1 {
    public final List photos;
    public final List pending;
    public final boolean enabled;
    public final Function1 onRemove;

    public PhotoAttachmentItems(List photos, List pending, boolean enabled, Function1 onRemove) {
        this.photos = photos;
        this.pending = pending;
        this.enabled = enabled;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object scope) {
        ListBuilder builder = (ListBuilder) scope;
        for (Object photo : photos) {
            String id = ((PhotoPayload) photo).getId();
            builder.item(id, null, (Function3) (item, composer, changed) -> {
                Composer c = (Composer) composer;
                // Top-end alignment places the remove button over the image's top-end corner; it
                // is emitted second, so it draws on top.
                c.emit(UiNode.layout(MeasurePolicy.box(Alignment.topEnd), BaseModifier.INSTANCE), () -> {
                    PhotoComponents.PhotoImage(id, 64f, null, BaseModifier.INSTANCE, c, 0x30, 4);
                    PhotoComponents.RemovePhotoButton(0, c, new IndexedClick(id, 1, onRemove), BaseModifier.INSTANCE, enabled);
                });
                return Unit.INSTANCE;
            });
        }
        for (Object id : pending) {
            builder.item(id, null, (Function3) (item, composer, changed) -> {
                Composer c = (Composer) composer;
                // The 64 box matches the photo size, so a spinner fills the same slot that a
                // finished photo will.
                c.emit(UiNode.layout(MeasurePolicy.box(Alignment.center), androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 64f)),
                        () -> ProgressSpinner.show(null, 0L, 0f, 0L, 0, 0f, c, 0, 0));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
