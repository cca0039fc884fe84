// Stand-in for Compose's MutableState: a state holder; a write of a new value schedules a recomposition
// of the compositions that read it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public class ContentState implements ReadableState {
    private Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public ContentState(Object value) {
        this.value = value;
    }

    // StateSupplier's content state (another thing under this name): its source and items
    public SourceHandle source;
    public ContentState itemsState;

    @Override
    public Object getValue() {
        if (Composer.composing != null) {
            // A reader stays registered while its composer lives, even after it stops reading;
            // Compose records reads afresh on each recomposition.
            readers.add(Composer.composing);
        }
        SnapshotObserver.read(this);
        return value;
    }

    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            for (Composer reader : new ArrayList<>(readers)) {
                reader.invalidate();
            }
            SnapshotObserver.written(this);
        }
    }
}
