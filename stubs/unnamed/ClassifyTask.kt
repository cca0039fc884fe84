// Stand-in for the classification step of Compose foundation's smart selection (kind 0): the block run
// with the classifier.
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClassifyTask(
    private val classifier: TextClassifier?,
    private val block: Function2<Any?, Any?, Any?>?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (TextClassifier?) -> Any?).invoke(classifier)
}
