/*
 * Reports completion, scales values and runs a block at a given priority with a Continuation;
 * isEnabled and isSticky default to true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PlaceableModifier {
    boolean isDone();

    Object place(RunPriority priority, Function2 block, Continuation context);

    float scaleValue(float value);

    default boolean isEnabled() {
        return true;
    }

    default boolean isSticky() {
        return true;
    }
}
