// Stand-in for Compose foundation's PressInteraction.Cancel of a press.
package unnamed;

public final class PressCancel implements Interaction {
    public final Press press;

    public PressCancel(Press press) {
        this.press = press;
    }
}
