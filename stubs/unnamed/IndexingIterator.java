// Stand-in for Kotlin's IndexingIterator: the source's elements with their positions.
package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator<IndexedItem> {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedItem next() {
        // Wraps past Int.MAX_VALUE; Kotlin throws ArithmeticException on that overflow.
        return new IndexedItem(index++, source.next());
    }
}
