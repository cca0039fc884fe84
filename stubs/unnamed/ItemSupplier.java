// Stand-in for LazyListScope.items(list, key, contentType)'s lambdas: the key (kind 5) or content type
// (kind 6) of the item at an index.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemSupplier implements Function1 {
    public final Function1 of;
    public final List list;
    public final int kind;

    public ItemSupplier(Function1 of, List list, int kind) {
        this.of = of;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return of.invoke(list.get((Integer) index));
    }
}
