// Placeholder for pending/unnamed/RemoteChatStore.kt until the studio chat (issue 6) brings it in:
// the photos a capture attaches to the draft.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RemoteChatStore {
    public final ArrayList<Object> attached = new ArrayList<>();

    public void attachPhotos(List uris, Boolean fromCamera) {
        attached.addAll(uris);
    }
}
