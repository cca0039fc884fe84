// Stand-in for that item scope's implementation: it keeps the constraints the items are measured in.
package unnamed;

public final class ItemContentScopeImpl implements ItemContentScope {
    public long constraints;

    public void updateConstraints(long constraints) {
        this.constraints = constraints;
    }
}
