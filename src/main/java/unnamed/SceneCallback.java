/*
 * Turns a failure into the screen's error text: the exception's message, or its simple class name
 * when it has none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The AR session's failure (kind 0): its message goes to the screen's error. */
public final class SceneCallback implements Function1 {
    public final int kind;
    public final Function1 onError;

    public SceneCallback(int kind, Function1 onError) {
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object error) {
        Exception exception = (Exception) error;
        // onError never gets null: an IllegalStateException with no message is reported as
        // "IllegalStateException".
        onError.invoke(exception.getMessage() != null ? exception.getMessage() : exception.getClass().getSimpleName());
        return Unit.INSTANCE;
    }
}
