// Static-helper holder for Kotlin files: kotlin.collections' listOfNotNull.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
