// Stand-in for a text toolbar's callbacks from a request (merged): kind 0 fills the menu with the
// request's items, kind 1 gives the selection's bounds.
package unnamed;

import android.graphics.Rect;
import android.view.Menu;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionAction implements Function1 {
    public final TransientSession session;
    public final MenuRequest request;
    public final int kind;

    public SessionAction(TransientSession session, MenuRequest request, int kind) {
        this.session = session;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (kind == 0) {
            Menu menu = (Menu) target;
            for (int i = 0; i < request.items.size(); i++) {
                menu.add(0, i, i, request.items.get(i).getFirst());
            }
        } else {
            ((Rect) target).set(request.anchor);
        }
        return Unit.INSTANCE;
    }

    public void run(int item) {
        ((Pair<CharSequence, Runnable>) request.items.get(item)).getSecond().run();
    }
}
