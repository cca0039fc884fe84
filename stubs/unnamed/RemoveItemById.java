// Stand-in for Compose foundation's PressInteraction.Release of a press.
package unnamed;

public final class RemoveItemById implements ListEvent {
    public final AddItem id;

    public RemoveItemById(AddItem id) {
        this.id = id;
    }
}
