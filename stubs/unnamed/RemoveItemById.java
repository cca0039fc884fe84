// Stand-in for Compose foundation's PressInteraction.Release of a press.
package unnamed;

public final class RemoveItemById implements Interaction {
    public final Press id;

    public RemoveItemById(Press id) {
        this.id = id;
    }
}
