// Stand-in for the Owner's queue of end-of-apply actions.
package unnamed;

public final class ActionQueue extends MutableVector {
    public ActionQueue() {
        super(new Object[16]);
    }
}
