/*
 * Coroutine block that decodes a photo from a URI for attaching.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The photo at [uri], upright and scaled down to at most [maxDimension] on its long side. */
class BitmapLoadBlock(
    private val context: Context,
    private val uri: Uri,
    private val maxDimension: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap {
    /**
     * A fresh PhotoAttachmentLoader does all the work on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap = PhotoAttachmentLoader().decodeScaled(context, uri, maxDimension)
}
