// Stand-in for the vendored Guava's unmodifiable iterator.
package unnamed;

import java.util.Iterator;

/**
 * Forwards to the wrapped iterator; remove keeps Iterator's default throw.
 */
public class UnmodifiableIterator<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    public UnmodifiableIterator(Iterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }
}
