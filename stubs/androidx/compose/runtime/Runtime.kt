// Stand-in for Compose runtime's Kotlin API beside Composables.kt: with no Compose compiler,
// @Composable functions are plain functions run in the current composition (unnamed.Composer).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import unnamed.ContentState
import unnamed.Effects
import unnamed.StateFactory

val currentComposer: unnamed.Composer
    get() = unnamed.Composer.current()

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A typed view of the stand-in's state holder. */
class StateValue<T>(@JvmField val state: ContentState) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = state.value as T
        set(value) = state.setValue(value)
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateValue(StateFactory.mutableStateOf(value))

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = currentComposer.remember(calculation) as T

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Effects.launchedEffect(currentComposer, block as Function2<Any?, Any?, Any?>, key1)
}
