// Stand-in for Compose's lazy-layout default item type function: every item has the null type.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeySelectors {
    public static final Function1 DEFAULT = index -> null;
}
