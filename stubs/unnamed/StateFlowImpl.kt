// Stand-in for kotlinx.coroutines' StateFlowImpl as the stateIn sharing coroutine writes it: a
// MutableStateFlow taking the upstream's values, its subscription count, and a reset.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateFlowImpl(initial: Any?) : FlowCollector<Any?> {
    val flow = MutableStateFlow(initial)

    override suspend fun emit(value: Any?) {
        flow.value = value
    }

    fun subscriptionCount(): StateFlow<Int> = flow.subscriptionCount

    /** Sets [value] when the state is [expected] (null: whatever it is). */
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}
