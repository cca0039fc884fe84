// Stand-in for Compose foundation's text classifier holder: the system's TextClassifier, made on demand
// under the mutex, and the dispatcher classification runs on.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TextClassifierProvider(@JvmField val context: Context) {
    @JvmField
    val mutex = AsyncLock()

    @JvmField
    var classifier: TextClassifier? = null

    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Default
}
