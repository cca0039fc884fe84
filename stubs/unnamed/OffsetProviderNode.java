// Stand-in for Compose's offset { } node: the offset block, and whether it follows the layout direction.
package unnamed;

import kotlin.jvm.functions.Function1;

public class OffsetProviderNode {
    public final Function1 offsetProvider;
    public final boolean rtlAware;

    public OffsetProviderNode(Function1 offsetProvider, boolean rtlAware) {
        this.offsetProvider = offsetProvider;
        this.rtlAware = rtlAware;
    }
}
