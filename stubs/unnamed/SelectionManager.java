// Stand-in for Compose foundation's SelectionManager as smart selection drives it: the registrar, the
// classifier holder (none: no smart selection), the change callback and the selection waiting to apply.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionManager {
    public final SelectionRegistrar registrar = new SelectionRegistrar();
    public final TextClassifierProvider textClassifierProvider;
    public final Function1 onSelectionChange;
    public Object pendingSelection;

    public SelectionManager(TextClassifierProvider textClassifierProvider, Function1 onSelectionChange) {
        this.textClassifierProvider = textClassifierProvider;
        this.onSelectionChange = onSelectionChange;
    }
}
