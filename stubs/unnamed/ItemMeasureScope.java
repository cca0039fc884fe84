// Stand-in for Compose's LazyLayoutMeasureScopeImpl: the item factory with the subcompose scope.
package unnamed;

public final class ItemMeasureScope {
    public final ItemContentFactory factory;
    public final MeasureResultScope scope;

    public ItemMeasureScope(ItemContentFactory factory, MeasureResultScope scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
