// Stand-in for Compose's remember: the value lives in the next slot of the composition running now,
// and is computed again when a key changed.
package androidx.compose.runtime

import unnamed.ComposeDefaults
import unnamed.Composer

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val composer = Composer.current()
    var invalid = false
    for (key in keys) {
        invalid = composer.changed(key) or invalid
    }
    val old = composer.rememberedValue()
    if (invalid || old === ComposeDefaults.empty) {
        val value = calculation()
        composer.updateRememberedValue(value)
        return value
    }
    return old as T
}
