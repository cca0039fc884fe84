// Stand-in for Compose foundation's text classification holder: the locales, the last classification
// result (written under the mutex) and the classification of a range.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationState(private val localeList: LocaleList = LocaleList.getDefault()) {
    val mutex = Mutex()
    val state = ContentState(null)

    fun locales(): LocaleList = localeList

    suspend fun suggestWith(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRange.getStart(range.packedValue), TextRange.getEnd(range.packedValue))
            .setDefaultLocales(localeList).build()
        val classification = classifier.classifyText(request)
        mutex.withLock { state.value = TextClassificationResult(text, range.packedValue, classification) }
    }
}
