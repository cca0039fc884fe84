// Stand-in for Compose runtime's change-list Operation: its int and object argument counts, and what
// it does to the slot table when the changes are applied.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int kind;

    public Operation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void execute(OperationArgContainer slots, Applier applier, RememberManager rememberManager, SlotWriter writer, OperationErrorContext errorContext);
}
