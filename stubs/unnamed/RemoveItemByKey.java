// Stand-in for Compose foundation's PressInteraction.Cancel of a press.
package unnamed;

public final class RemoveItemByKey implements Interaction {
    public final Press key;

    public RemoveItemByKey(Press key) {
        this.key = key;
    }
}
