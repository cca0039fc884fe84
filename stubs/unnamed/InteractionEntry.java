// Stand-in for a Compose focus interaction entry.
package unnamed;

public class InteractionEntry {
    public final TrackedInteraction interaction;

    public InteractionEntry(TrackedInteraction interaction) {
        this.interaction = interaction;
    }
}
