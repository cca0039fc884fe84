// Stand-in for the inputs of an anchored drag (a merged Function0): the state's current anchors.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewStateScroll implements Function0 {
    public final ViewState state;
    public final int kind;

    public ViewStateScroll(ViewState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.anchors();
    }
}
