// Stand-in for Compose's MutableFloatState: a float state; a write of a new value schedules a
// recomposition of the compositions that read it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class MutableFloatState {
    private float value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableFloatState(float value) {
        this.value = value;
    }

    public float getValue() {
        if (Composer.composing != null) {
            readers.add(Composer.composing);
        }
        return value;
    }

    /**
     * Invalidates readers at once on the write, unlike Compose, which reacts when the write's
     * snapshot is applied.
     */
    public void setValue(float value) {
        if (this.value != value) {
            this.value = value;
            for (Composer reader : new ArrayList<>(readers)) {
                reader.invalidate();
            }
        }
    }
}
