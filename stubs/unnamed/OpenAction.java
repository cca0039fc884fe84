// Stand-in for the click of ComposeLambdaBody kind 15's button: hands the state's value to its callback (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenAction implements Function0 {
    public final Function1 onOpen;
    public final ContentState state;
    public final int kind;

    public OpenAction(Function1 onOpen, ContentState state, int kind) {
        this.onOpen = onOpen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
