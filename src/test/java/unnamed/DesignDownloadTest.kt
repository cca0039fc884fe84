/*
 * Runs the design-screen download and the chat preview download against a local StudioServer.
 * Every value they write to a state is recorded, so the tests check the whole sequence as well as
 * the end. Each block is called as a suspend function of a CoroutineScope inside runBlocking, so a
 * call returns only when its download ends or is cancelled.
 */
package unnamed

import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The design screen's download (ModelDownloader over AsyncTaskCoroutine 7) and the chat's preview download (12). */
@RunWith(RobolectricTestRunner::class)
class DesignDownloadTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop shuts
     * down afterwards.
     */
    private val server = StudioServer.start()
    private val context = RuntimeEnvironment.getApplication()

    /** A state that keeps every value written to it. */
    private class Recorded : ContentState(null) {
        val values = ArrayList<Any?>()
        // Every write is recorded, including intermediate progress, before the state takes the
        // value.
        override fun setValue(value: Any?) {
            synchronized(values) { values.add(value) }
            super.setValue(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Any) = runBlocking { (task as suspend (CoroutineScope) -> Any?).invoke(this) }

    @After
    fun stop() = server.stop()

    @Test
    fun aDesignDownloadsWithProgressIsRecordedAndFailuresShowTheirMessage() {
        // A stale downloaded file that a successful download must remove.
        val stale = File(context.cacheDir, "downloaded_model_1.glb").apply { writeText("old") }
        val url = "${server.url}/designs/p-loft.glb"
        val state = Recorded()
        run(ModelDownloader(context, url, true, BrowserConnection.browserState(context), state, null))
        val loaded = state.values.last() as DesignLoaded
        val file = File(loaded.modelPath)
        assertTrue(file.name.startsWith("downloaded_model_") && file.length() > 0 && !stale.exists())
        // The last progress report must show the full file length as both read and total, with a
        // fraction of 1.
        val progress = state.values.filterIsInstance<DesignLoading>().mapNotNull { it.progress }.last()
        assertEquals(LoadingInfo(file.length(), file.length(), 1f), progress)
        // The download must also become the first recent design, with the url as its id and the
        // file's size.
        val recent = (BrowserConnection.browserState(context).recentDesigns.value as List<*>)[0] as RecentEntry
        assertEquals(url to file.length(), recent.id to recent.sizeBytes)

        // A 404 and an unresolvable host must each end in a failure state with a message meant for
        // the user.
        run(ModelDownloader(context, "${server.url}/designs/p-none.glb", false, BrowserConnection.browserState(context), state, null))
        assertEquals(DesignLoadFailed("Server error (404). Please try again later."), state.values.last())
        run(ModelDownloader(context, "http://studio.invalid/designs/d.glb", false, BrowserConnection.browserState(context), state, null))
        assertEquals(DesignLoadFailed("Unable to connect. Please check your internet connection."), state.values.last())

        // A download that is cancelled (the screen left) writes nothing more and is no failure.
        ServerSocket(0).use { silent ->
            val cancelled = Recorded()
            ShadowLog.clear()
            runBlocking {
                // This socket accepts the connection but never answers, so the download waits
                // until it is cancelled.
                val job = launch { (ModelDownloader(context, "http://127.0.0.1:${silent.localPort}/d.glb", false,
                    BrowserConnection.browserState(context), cancelled, null) as suspend (CoroutineScope) -> Any?).invoke(this) }
                // accept blocks, so it runs on the IO dispatcher, where it can't stall the
                // launched download on the runBlocking thread. Cancelling only after accept means
                // the download had connected.
                withContext(Dispatchers.IO) { silent.accept() }.use { job.cancelAndJoin() }
            }
            // Only the first loading state, with no progress, was written, and nothing was logged
            // under the downloader's tag.
            assertEquals(listOf<Any?>(DesignLoading(null)), cancelled.values)
            assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("ModelDownloader"))
        }
    }

    @Test
    fun aRemotePreviewDownloadsIntoTheCacheOnce() {
        val url = "${server.url}/designs/p-loft.glb"
        val state = Recorded()
        // Starts from a downloading state with no progress.
        state.value = PreviewDownloading(null)
        run(AsyncTaskCoroutine(context, url, state, null, 12))
        val ready = state.values.last() as PreviewReady
        assertTrue(File(ready.path).name.startsWith("remote_preview_"))
        // The value just before the ready state must be a downloading state at full progress.
        assertEquals(1f, (state.values[state.values.size - 2] as PreviewDownloading).progress)
        // The second run finds the cached file, so the server's download count must not grow.
        val downloads = server.count("design")
        run(AsyncTaskCoroutine(context, url, state, null, 12))
        assertEquals(downloads, server.count("design"))
        assertTrue(state.values.last() is PreviewReady)
    }
}
