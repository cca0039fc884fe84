// Stand-in for the click of ComposeLambdaBody kind 24's item: hands the item to its callback (nothing in the tree builds that kind, so it shows nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemAction implements Function0 {
    public final Function1 onClick;
    public final ConversationItem item;
    public final int kind;

    public ItemAction(Function1 onClick, ConversationItem item, int kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
