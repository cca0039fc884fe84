// Stand-in for the vendored Guava's ImmutableList: an unmodifiable list, with the shared empty iterator.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;

public abstract class ImmutableList<E> extends AbstractList<E> {
    public static final UnmodifiableIterator emptyIterator = new UnmodifiableIterator(Collections.emptyIterator());
}
