// Stand-in for the inputs of an anchored drag (a merged Function0): the state's current anchors.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewStateRunnable implements Function0 {
    public final ViewState state;
    public final int kind;

    public ViewStateRunnable(ViewState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.anchors();
    }
}
