/*
 * Produces a value when given a Kotlin coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProducer
{
    Object produce(Continuation continuation);
}
