// Stand-in for a popup surface's fixed content (none of its own).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContents {
    public static final Function2 CONTENT = (composer, changed) -> Unit.INSTANCE;

    private SurfaceContents() {
    }
}
