// Stand-in for a library result made from a pending one.
package unnamed;

public final class ResolvedResult {
    public final PendingResult pending;

    public ResolvedResult(PendingResult pending) {
        this.pending = pending;
    }
}
