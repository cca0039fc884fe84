// Stand-in for Compose ui's MutableVectorWithMutationTracking and MutableVector.asMutableList: a list view over a MutableVector.
package unnamed;

public final class VectorListView extends java.util.AbstractList<Object> {
    public final Object vector;

    public VectorListView(Object vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        // Read-only here, unlike Compose's writable asMutableList.
        return ((MutableVector) vector).content[index];
    }

    @Override
    public int size() {
        return ((MutableVector) vector).size;
    }
}
