// Stand-in for Kotlin's IndexingIterable (withIndex): each element of the factory's iterator with its position.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class IndexSequence implements Iterable<IndexedItem> {
    public final Function0 iteratorFactory;

    public IndexSequence(int kind, Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedItem> iterator() {
        return new IndexingIterator((Iterator) iteratorFactory.invoke());
    }
}
