/*
 * Resolves whether ARCore can run on this device and writes the answer into availabilityState,
 * polling while the platform still reports that it is checking.
 */
package unnamed

import android.content.Context
import com.google.ar.core.ArCoreApk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ArCoreAvailabilityChecker(
    private val context: Context,
    private val availabilityState: ContentState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(sheetState: CoroutineScope) {
        try {
            var availability = ArCoreApk.getInstance().checkAvailability(context)
            var attempts = 0
            // Poll a limited number of times while the check is still in progress.
            while (availability == ArCoreApk.Availability.UNKNOWN_CHECKING && attempts < 8) {
                delay(150.milliseconds)
                availability = ArCoreApk.getInstance().checkAvailability(context)
                attempts = attempts + 1
            }
            // After 8 retries 150 ms apart, about 1.2 s of waiting, the last reading is stored
            // even if it is still UNKNOWN_CHECKING.
            availabilityState.setValue(availability)
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the coroutine is not swallowed by the catch-all below,
            // which would record the device as not capable.
            throw cancellation
        } catch (exception: Exception) {
            availabilityState.setValue(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        }
    }
}
