// Stand-in for the owner of two lists of pending producers that ListCollector drains (each producer
// gives a list).
package unnamed;

import java.util.List;

public final class PendingLists {
    public List mode;
    public List owner;

    public PendingLists(List mode, List owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
