// Stand-in for Compose foundation's FocusInteraction.Unfocus of a focus.
package unnamed;

public final class Unfocus implements Interaction {
    public final Focus focus;

    public Unfocus(Focus focus) {
        this.focus = focus;
    }
}
