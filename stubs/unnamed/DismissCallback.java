// Stand-in for material3's sheet dismiss action (kind 7): it dismisses and reports it handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int kind;
    public final Function0 onDismiss;

    public DismissCallback(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Boolean.TRUE;
    }
}
