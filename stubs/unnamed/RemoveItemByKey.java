// Stand-in for Compose foundation's PressInteraction.Cancel of a press.
package unnamed;

public final class RemoveItemByKey implements ListEvent {
    public final AddItem key;

    public RemoveItemByKey(AddItem key) {
        this.key = key;
    }
}
