// Stand-in for material3's sheet expand action (kind 9): when the sheet's state accepts Expanded,
// the sheet settles there in the scope.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ExpandCallback implements Function0 {
    public final SheetState sheet;
    public final CoroutineScope scope;
    public final SheetState target;
    public final int kind;

    public ExpandCallback(SheetState sheet, CoroutineScope scope, SheetState target, int kind) {
        this.sheet = sheet;
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (sheet.viewState.confirmValueChange == null || (Boolean) sheet.viewState.confirmValueChange.invoke(SheetValue.Expanded)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
                target.settle(SheetValue.Expanded);
                return Unit.INSTANCE;
            });
        }
        return Boolean.TRUE;
    }
}
