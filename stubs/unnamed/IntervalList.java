// Stand-in for Compose's MutableIntervalList of a lazy list: an interval of items adds that many
// items to the list.
package unnamed;

public final class IntervalList {
    final ListBuilder builder;

    IntervalList(ListBuilder builder) {
        this.builder = builder;
    }

    public void add(int size, IntervalContent interval) {
        // The interval's content type is dropped here, while Compose's MutableIntervalList keeps
        // the whole interval.
        builder.items(size, interval.key, interval.item);
    }
}
