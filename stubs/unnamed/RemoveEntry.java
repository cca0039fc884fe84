// Stand-in for Compose foundation's FocusInteraction.Unfocus of a focus.
package unnamed;

public final class RemoveEntry implements ListEvent {
    public final AddEntry entryId;

    public RemoveEntry(AddEntry entryId) {
        this.entryId = entryId;
    }
}
