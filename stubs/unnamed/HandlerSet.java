// Stand-in for a library set of handlers.
package unnamed;

import java.util.HashSet;

public class HandlerSet {
    public final HashSet<HandlerEntry> entries = new HashSet<>();

    public void remove(HandlerEntry entry) {
        entries.remove(entry);
    }
}
