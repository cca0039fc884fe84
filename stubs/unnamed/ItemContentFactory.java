// Stand-in for Compose's LazyLayoutItemContentFactory: the item contents a lazy layout subcomposes.
package unnamed;

public final class ItemContentFactory {
    public final Object items;

    public ItemContentFactory(Object items) {
        this.items = items;
    }
}
