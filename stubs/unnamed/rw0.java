// Stand-in for Compose's drag event of a delta (generated name).
package unnamed;

public final class rw0 {
    public final long delta;

    public rw0(long delta) {
        this.delta = delta;
    }
}
