/*
 * Asks the platform text classifier for a suggested selection around a packed start/end range and
 * returns the suggested range. When the result carries a classification on API 31+, it is stored
 * in the owner's state under the owner's mutex; otherwise the owner's suggestWith is called with
 * the new range.
 */
package unnamed

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

/** Suggests text selections using platform [TextClassifier]. */
internal class TextSelectionSuggester(
  private val offset: Long,
  private val text: CharSequence,
  private val owner: TextClassificationState
) : suspend (TextClassifier) -> TextRange {

  override suspend fun invoke(textClassifier: TextClassifier): TextRange {
    // offset packs both ends of the current selection; TextRange unpacks them.
    val start = TextRange.getStart(offset)
    val end = TextRange.getEnd(offset)
    val textSelectionRequest =
      TextSelection.Request.Builder(text, start, end)
        .apply {
          setDefaultLocales(owner.locales())
          if (SDK_INT >= S) {
            TextSelectionApi31.configure(this)
          }
        }
        .build()
    val textSelection = textClassifier.suggestSelection(textSelectionRequest)
    val rangeResult =
      TextRange(textSelection.selectionStartIndex, textSelection.selectionEndIndex)
    // The classification is only read on API 31+, where the selection can carry one.
    if (SDK_INT >= S && textSelection.textClassification != null) {
      // The mutex keeps this write from interleaving with other updates to owner.state that take
      // the same lock.
      owner.mutex.withLock {
        val textClassificationResult =
          TextClassificationResult(text, rangeResult.packedValue, textSelection.textClassification)
        owner.state.value = textClassificationResult
      }
    } else {
      owner.suggestWith(text, rangeResult, textClassifier)
    }
    return rangeResult
  }
}
