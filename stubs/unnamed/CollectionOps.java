// Static-helper holder for Kotlin files: kotlin.collections' plus of two collections.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
