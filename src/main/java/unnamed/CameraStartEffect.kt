/*
 * A coroutine body for the camera screen's launched effect. It waits until the executor has run a
 * task and then sets canSwitch from the controller.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The camera screen's start: once the camera is ready (on the main executor), the lens switch shows
 * when the device has both a back and a front camera.
 */
class CameraStartEffect(
    private val controller: LifecycleCameraSession,
    private val executor: Executor,
    private val canSwitch: ContentState,
    private val front: ContentState,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val start: suspend () -> Unit = {
        suspendCoroutine { ready -> executor.execute { ready.resume(Unit) } }
        canSwitch.setValue(controller.hasCamera(FlashMode.OFF) && controller.hasCamera(FlashMode.ON))
    }

    /**
     * The scope is ignored. start runs directly on the caller's thread with the given completion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        start.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
