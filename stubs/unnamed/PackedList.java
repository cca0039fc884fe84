// Stand-in for the vendored Guava's RegularImmutableList: the first size elements of a shared array.
package unnamed;

public class PackedList<E> extends ImmutableList<E> {
    public static final PackedList EMPTY = new PackedList(0, new Object[0]);

    private final int size;
    private final Object[] elements;

    public PackedList(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
