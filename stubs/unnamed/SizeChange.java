// Stand-in for Compose animation's ChangeSize: the alignment and the size for the full size (packed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeChange {
    public final Alignment alignment;
    public final Function1 size;

    public SizeChange(Alignment alignment, Function1 size) {
        this.alignment = alignment;
        this.size = size;
    }
}
