// Stand-in for SceneView's view holder: what runs when the view's size changes, what takes a
// pending frame action, and what reads the pending action.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateWrapper {
    public Function2 valueProvider;
    public Function1 valueUpdater;
    public Function0 valueReader;
}
