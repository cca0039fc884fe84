package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its value on (kind 6: the mode chosen in the mode selector). */
public final class CallbackLambda implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final int kind;

    public CallbackLambda(Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}
