// Stand-in for kotlinx.coroutines' callUndeliveredElement: the element that could not
// be delivered goes to its handler.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class UndeliveredElements {
    private UndeliveredElements() {
    }

    public static void callUndeliveredElement(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        // Handler exceptions propagate; kotlinx reports them through the context instead.
        onUndeliveredElement.invoke(element);
    }
}
