// Stand-in for Compose ui's MutableVectorWithMutationTracking: a list view over a MutableVector.
package unnamed;

public final class VectorListView {
    public final Object vector;

    public VectorListView(Object vector) {
        this.vector = vector;
    }
}
