/*
 * Checks the ARCore glue under Robolectric: an availability checker that stores ARCore's answer in
 * a state holder, effects that write depth, semantic and face modes into whatever session the
 * owner holds, and a session callback that sets the focus mode or wraps failures. The effects are
 * suspend lambdas over a coroutine scope, so runEffect launches each one inside runBlocking and
 * returns once it has finished.
 */
package unnamed

import android.content.ContextWrapper
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnsupportedConfigurationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class ArSessionTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * runBlocking waits for the launched child, so the effect has finished when this returns. An
     * exception the effect throws escapes runBlocking, where assertThrows can see it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runEffect(effect: Any) = runBlocking { launch(block = effect as suspend CoroutineScope.() -> Unit) }

    @Test
    fun availabilityCheckWaitsForTheAnswerAndTreatsAFailedCheckAsNotCapable() {
        val state = ContentState(null)
        // With the application context, the check reports ARCore as supported and installed. With
        // a wrapper around no context, the check fails, and that failure is stored as not capable.
        runBlocking { ArCoreAvailabilityChecker(context, state).invoke(this) }
        assertEquals(ArCoreApk.Availability.SUPPORTED_INSTALLED, state.getValue())

        runBlocking { ArCoreAvailabilityChecker(ContextWrapper(null), state).invoke(this) }
        assertEquals(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE, state.getValue())

        // A check cancelled while it waits for the answer stores nothing
        ArCoreApk::class.java.getDeclaredField("checked").apply { isAccessible = true }.setBoolean(ArCoreApk.getInstance(), false)
        val waiting = ContentState(null)
        // UNDISPATCHED runs the checker on this thread up to its first suspension, so the cancel
        // lands while the checker waits rather than before it starts.
        runBlocking { launch(start = CoroutineStart.UNDISPATCHED) { ArCoreAvailabilityChecker(context, waiting).invoke(this) }.cancel() }
        assertEquals(null, waiting.getValue())
    }

    @Test
    fun configurationEffectsApplyTheirModeToTheCurrentSession() {
        val owner = ArSessionOwner()
        // With no session in the owner, the effect has nothing to configure. Setting a session
        // afterwards does not replay it, so depth stays DISABLED.
        runEffect(DepthModeUpdater(owner, Config.DepthMode.AUTOMATIC, null))
        val session = Session(context)
        owner.session = session
        assertEquals(Config.DepthMode.DISABLED, session.config.depthMode)

        runEffect(DepthModeUpdater(owner, Config.DepthMode.AUTOMATIC, null))
        runEffect(SemanticModeUpdater(owner, Config.SemanticMode.ENABLED, null))
        runEffect(ApplyAugmentedFaceMode(owner, Config.AugmentedFaceMode.DISABLED, null))
        assertEquals(Config.DepthMode.AUTOMATIC, session.config.depthMode)
        assertEquals(Config.SemanticMode.ENABLED, session.config.semanticMode)
        // A face mode the session cannot support throws from the effect, and the failed configure
        // leaves the earlier face mode in place.
        assertThrows(UnsupportedConfigurationException::class.java) {
            runEffect(ApplyAugmentedFaceMode(owner, Config.AugmentedFaceMode.MESH3D, null))
        }
        assertEquals(Config.AugmentedFaceMode.DISABLED, session.config.augmentedFaceMode)
    }

    @Test
    fun sessionCallbacksSetTheFocusModeAndWrapFailures() {
        val session = Session(context)
        val handed = mutableListOf<Any?>()
        val onSession = AtomicReference<Function1<Any?, Unit>>({ handed += it })
        // Callback kind 0 sets the focus mode from its reference, using AUTO when the reference is
        // empty, then hands the session to the onSession function.
        ArSessionCallback(onSession, AtomicReference<Config.FocusMode>(), 0).invoke(session)
        assertEquals(Config.FocusMode.AUTO, session.config.focusMode)
        ArSessionCallback(onSession, AtomicReference(Config.FocusMode.FIXED), 0).invoke(session)
        assertEquals(Config.FocusMode.FIXED, session.config.focusMode)
        assertEquals(listOf<Any?>(session, session), handed)

        val failures = mutableListOf<Any?>()
        val onFailure = AtomicReference<Function1<Any?, Unit>>({ failures += it })
        val cameraGone = CameraNotAvailableException()
        val other = IllegalStateException()
        // Kind 1 wraps the failure: a CameraNotAvailableException becomes CameraNotAvailable and
        // anything else becomes UnexpectedArError, each with the original as its cause. An empty
        // first reference is skipped, while a set one also receives the raw exception.
        ArSessionCallback(AtomicReference<Function1<Any?, Unit>>(), onFailure, 1).invoke(cameraGone)
        ArSessionCallback(onSession, onFailure, 1).invoke(other)
        assertSame(cameraGone, (failures[0] as CameraNotAvailable).cause)
        assertSame(other, (failures[1] as UnexpectedArError).cause)
        assertSame(other, handed.last())
        // Each failure reaches onFailure exactly once.
        assertEquals(2, failures.size)
    }
}
