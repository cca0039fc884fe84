// Stand-in for material3's sheet collapse action (kind 1): when the sheet's state accepts
// PartiallyExpanded, the sheet settles there in the scope.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CollapseCallback implements Function0 {
    public final SheetState sheet;
    public final CoroutineScope scope;
    public final int kind;

    public CollapseCallback(SheetState sheet, CoroutineScope scope, int kind) {
        this.sheet = sheet;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (sheet.viewState.confirmValueChange == null
                || (Boolean) sheet.viewState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
                sheet.settle(SheetValue.PartiallyExpanded);
                return Unit.INSTANCE;
            });
        }
        return Boolean.TRUE;
    }
}
