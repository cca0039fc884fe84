// Stand-in for a static-helper holder of collection calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // Each element with the supplier it is placed by (the same one for all); null for no elements
    public static ArrayList pairWithProviders(List items, ValueSupplier supplier) {
        if (items == null) {
            return null;
        }
        ArrayList<Pair> pairs = new ArrayList<>();
        for (Object item : items) {
            pairs.add(new Pair(item, supplier));
        }
        return pairs;
    }
}
