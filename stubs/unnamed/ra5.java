// Stand-in for kotlinx.coroutines' callUndeliveredElement (generated name): the element that could not
// be delivered goes to its handler.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ra5 {
    private ra5() {
    }

    public static void a(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        onUndeliveredElement.invoke(element);
    }
}
