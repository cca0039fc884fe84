// Stand-in for Compose's pointer event: the changes of the pointers it reports.
package unnamed;

import java.util.List;

public final class TouchEvent {
    public final List<TouchChange> changes;

    public TouchEvent(List<TouchChange> changes) {
        this.changes = changes;
    }
}
