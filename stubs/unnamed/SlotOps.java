// Stand-in for Compose runtime's slot clearing: a slot still holding the value is emptied.
package unnamed;

public final class SlotOps {
    private SlotOps() {
    }

    public static void releaseSlot(SlotStore store, int index, Object value) {
        if (store.slots[index] == value) {
            store.slots[index] = ComposeDefaults.empty;
        }
    }
}
