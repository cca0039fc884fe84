// Stand-in for the creation of Compose foundation's TextClassifier (kind 5): the system's classifier,
// kept by the provider.
package unnamed

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClassifierTask(private val provider: TextClassifierProvider, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> TextClassifier? {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier? {
        val manager = provider.context.getSystemService(TextClassificationManager::class.java)
        return manager?.textClassifier.also { provider.classifier = it }
    }
}
