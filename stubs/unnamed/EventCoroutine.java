// Stand-in for a library coroutine that hands an event to its receiver.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventCoroutine implements Function2 {
    public final EventPayload payload;
    public final EventReceiver receiver;

    public EventCoroutine(EventPayload payload, EventReceiver receiver, Object continuation, int kind) {
        this.payload = payload;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        receiver.receive(payload);
        return Unit.INSTANCE;
    }
}
