// Stand-in for a Compose coroutine that hands text to its handler (kind 10).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements Function2 {
    public final TextHandler handler;
    public final AnnotatedText text;

    public SuspendBlock(TextHandler handler, AnnotatedText text, Object continuation, int kind) {
        this.handler = handler;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.handle(text);
        return Unit.INSTANCE;
    }
}
