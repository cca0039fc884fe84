// Stand-in for Compose foundation's smart selection request: the range a classifier suggests for the
// selected range of a text (null without a classifier).
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation

class SmartSelectionTask(
    private val range: Long,
    completion: Continuation<*>?,
    private val provider: TextClassifierProvider,
    private val text: CharSequence,
) : suspend (TextClassifier?) -> TextRange? {
    override suspend fun invoke(classifier: TextClassifier?): TextRange? {
        if (classifier == null) return null
        val request = TextSelection.Request.Builder(text, TextRange.getStart(range), TextRange.getEnd(range)).build()
        val selection = classifier.suggestSelection(request)
        return TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
    }
}
