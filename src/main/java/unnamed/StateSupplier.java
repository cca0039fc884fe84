/*
 * Supplier whose result is chosen by kind and read from a ContentState. Kind 0 gives the source's
 * current value, or EmptyResult when there is no source. Kind 1 gives a result built from a new
 * empty list if a source exists, otherwise from null. Any other kind builds content from the
 * current items.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {

    public final int kind;
    public final ContentState owner;

    public StateSupplier(ContentState state, int kind) {
        this.kind = kind;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        ContentState state = this.owner;
        switch (i) {
            case (0): {
                SourceHandle source = state.source;
                return source != null ? source.current() : EmptyResult.INSTANCE;
            }

            case (1):
                return ResultFactory.fromList(state.source != null ? new ArrayList<>(0) : null);

            default:
                return ContentBuilder.build(state, (ContentItem[]) state.itemsState.getValue());
        }
    }
}
