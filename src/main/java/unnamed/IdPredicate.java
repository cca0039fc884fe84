/*
 * Function of one argument tied to a view id. Kind 1 tests whether a View's id equals it and
 * returns a Boolean, while kind 0 and any other kind look up the matching node on an
 * AccessibilityNode through findNodeById.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdPredicate extends Lambda implements Function1 {
    public final int kind;
    public final int viewId;

    public IdPredicate(int viewId, int kind) {
        super(1);
        this.kind = kind;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.viewId;
        switch (kind) {
            case 0:
                AccessibilityNode node = (AccessibilityNode) obj;
                return node.findNodeById(id);
            case 1:
                return Boolean.valueOf(((View) obj).getId() == id);
            default:
                AccessibilityNode node2 = (AccessibilityNode) obj;
                return node2.findNodeById(id);
        }
    }
}
