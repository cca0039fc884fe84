// Stand-in for Compose foundation's PressInteraction.Press: a press at a packed position.
package unnamed;

public final class AddItem implements ListEvent {
    public final long pressPosition;

    public AddItem(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
