// Stand-in for Compose runtime's Kotlin API. With no Compose compiler, @Composable functions are plain
// functions run inside the current composition (unnamed.Composer): remember, states and effects go to it.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeDefaults
import unnamed.ContentState
import unnamed.Effects
import unnamed.StateFactory

annotation class Composable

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

/** Remembers the value until one of the keys changes. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var changed = false
    for (key in keys) {
        changed = composer.changed(key) or changed
    }
    val value = composer.rememberedValue()
    if (!changed && value !== ComposeDefaults.empty) {
        return value as T
    }
    return calculation().also { composer.updateRememberedValue(it) }
}

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Effects.launchedEffect(currentComposer, block as Function2<Any?, Any?, Any?>, key1)
}
