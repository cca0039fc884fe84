// Stand-in for Compose foundation's text undo manager: whether the next change starts a new snapshot.
package unnamed;

public final class UndoHistory {
    public boolean forceNextSnapshot;
}
