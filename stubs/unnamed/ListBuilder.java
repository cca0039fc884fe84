// Stand-in for Compose's LazyListScope: collects the items of a lazy list; the list composes them all.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListBuilder implements IndexedContent {
    // An item's content is (scope, composer, changed), or (scope, index, composer, changed) for items
    public final ArrayList<Object[]> entries = new ArrayList<>();
    public final IntervalList intervals = new IntervalList(this);

    public static void item(ListBuilder builder, Object key, Function3 content, int mask) {
        builder.item(key, null, content);
    }

    public void item(Object key, Object contentType, Function3 content) {
        entries.add(new Object[] {key, content});
    }

    public void items(int count, kotlin.jvm.functions.Function1 key, Function4 content) {
        for (int i = 0; i < count; i++) {
            int index = i;
            entries.add(new Object[] {key != null ? key.invoke(i) : null,
                    (Function3) (scope, composer, changed) -> content.invoke(scope, index, composer, changed)});
        }
    }

    // Composes every item through its item content lambda
    void compose(Composer composer) {
        compose(composer, false);
    }

    // reverse: the first item goes last (a reversed layout)
    void compose(Composer composer, boolean reverse) {
        for (int n = 0; n < entries.size(); n++) {
            int i = reverse ? entries.size() - 1 - n : n;
            Object key = entries.get(i)[0];
            // Duplicate keys are not checked here, whereas LazyColumn and LazyRow throw when two
            // items share a key.
            new ComposableInvoker(i, this, key != null ? key : i).invoke(composer, 0);
        }
    }

    // The item at index, in its own group keyed by its key or position
    @Override
    public void render(int index, Object key, Composer composer, int changed) {
        composer.startMovableGroup(-1, key);
        ((Function3) entries.get(index)[1]).invoke(ComposeScope.INSTANCE, composer, 6);
        composer.endMovableGroup();
    }
}
