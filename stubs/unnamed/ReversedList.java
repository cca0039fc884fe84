// Stand-in for kotlin's reversed read-only list view (asReversed): the list read from its end.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ReversedList extends AbstractList {
    private final List delegate;

    public ReversedList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
