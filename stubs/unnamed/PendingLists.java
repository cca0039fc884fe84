// Stand-in for the owner of two lists of pending producers that ListCollector drains (each producer
// gives a list).
package unnamed;

import java.util.List;

public final class PendingLists {
    public List first;
    public List second;

    public PendingLists(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
