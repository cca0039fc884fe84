// Stand-in for Compose runtime's SlotWriter: the slots of a group.
package unnamed;

public final class SlotStore {
    public final Object[] slots;

    public SlotStore(Object[] slots) {
        this.slots = slots;
    }
}
