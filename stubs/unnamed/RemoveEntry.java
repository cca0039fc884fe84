// Stand-in for Compose foundation's FocusInteraction.Unfocus of a focus.
package unnamed;

public final class RemoveEntry implements Interaction {
    public final Focus entryId;

    public RemoveEntry(Focus entryId) {
        this.entryId = entryId;
    }
}
