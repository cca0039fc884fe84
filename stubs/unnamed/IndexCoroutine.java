// Stand-in for a library coroutine that moves its target to an index.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexCoroutine implements Function2 {
    public final IndexTarget target;
    public final int index;

    public IndexCoroutine(IndexTarget target, int index, Object continuation, int kind) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        target.index = index;
        return Unit.INSTANCE;
    }
}
