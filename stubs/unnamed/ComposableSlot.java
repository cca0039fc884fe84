// Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its group key; invoking it
// runs the block inside a group with that key, whatever the block's arity.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ComposableSlot implements Function2, Function3, Function4, Function5 {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableSlot(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        // Compose also records this lambda as read, folds whether it changed into the changed
        // bits, and sets up the group to restart alone; here the changed value passes on
        // unaltered.
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(a, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(a, b, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object result = ((Function5) block).invoke(a, b, c, composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
