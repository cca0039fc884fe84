/*
 * Reports whether item 0 is the first visible item, reading the scroll state anew on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the home list is at its top (kind 0), which keeps the scan button's label out. */
public final class ListAtTopCheck implements Function0 {
    public final ListScrollState listState;
    public final int kind;

    public ListAtTopCheck(ListScrollState listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only the index is compared, so a partly scrolled-off first item still counts as the top.
        return listState.getFirstVisibleItemIndex() == 0;
    }
}
