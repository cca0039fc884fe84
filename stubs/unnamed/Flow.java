// kotlinx.coroutines' Flow as decompiled Kotlin calls it: collect(collector, continuation) (typed Object so that
// Kotlin does not take it for a suspend function) hands on to the
// real Flow's collect.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    default Object collect(Object collector, Object continuation) {
        return collect((FlowCollector) collector, (Continuation) continuation);
    }
}
