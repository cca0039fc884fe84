/*
 * Starts a local StudioServer and fetches design files through a Ktor OkHttp client into the
 * Robolectric cache directory. A successful fetch must save the file and report DownloadSuccess,
 * and the saved bytes are then loaded with Filament to prove the model is whole. A 404 must report
 * its user-facing failure text and leave no file behind. The client and server are closed in
 * finally, even when an assertion fails.
 */
package unnamed

import com.google.android.filament.Engine
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.prepareGet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class ModelDownloadTest {
    @Test
    fun designFileIsSavedAndAServerErrorLeavesNoFile() = runBlocking {
        val server = StudioServer.start()
        val client = HttpClient(OkHttp)
        try {
            val cache = RuntimeEnvironment.getApplication().cacheDir
            val file = File(cache, "design.glb")
            val saved = client.prepareGet("${server.url}/designs/p-loft.glb").execute(ModelFileDownloader(file))
            assertEquals(DownloadSuccess(file), saved)
            val asset = ModelLoader.load(ModelLoader(Engine.create()), ByteBuffer.wrap(file.readBytes()))
            // A nonzero entity shows the "sofa" node was found in the loaded asset.
            assertNotEquals(0, asset.getFirstEntityByName("sofa"))

            val missing = File(cache, "missing.glb")
            val failed = client.prepareGet("${server.url}/designs/p-none.glb").execute(ModelFileDownloader(missing))
            assertEquals(DownloadFailure("Server error (404). Please try again later."), failed)
            // The failed download must not leave a partial file behind.
            assertFalse(missing.exists())
        } finally {
            client.close()
            server.stop()
        }
    }
}
