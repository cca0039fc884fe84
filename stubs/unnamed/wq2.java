// Stand-in for Compose runtime's change-list Operation (generated name): its int and object argument
// counts, and what it does to the slot table when the changes are applied.
package unnamed;

public abstract class wq2 {
    public final int ints;
    public final int objects;
    public final int kind;

    public wq2(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void a(sf1 slots, io_2 applier, tr3 rememberManager, p73 writer, xq2 errorContext);
}
