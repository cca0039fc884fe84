package unnamed;

/**
 * Job state that holds only an active flag. getList always returns null.
 */
public final class EmptyState implements JobState {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final JobNodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        final boolean activeCheck = this.active;
        // Produces "Empty{Active}" or "Empty{New}".
        return StringFormat.appendAndClose(new StringBuilder("Empty{"), activeCheck ? "Active" : "New", '}');
    }
}
