// Stand-in for Compose runtime's change-list writer: the operations a pass records. The stand-in has no
// pending inserts or moves to flush, and forgets the groups a pass leaves at its end (so deactivating
// content needs nothing more).
package unnamed;

import java.util.ArrayDeque;

public final class ChangeWriter {
    public final Changes changes = new Changes();

    public void flushPending(boolean all) {
    }

    public static final class Changes {
        public final ArrayDeque<ChangeOperations> operations = new ArrayDeque<>();
    }
}
