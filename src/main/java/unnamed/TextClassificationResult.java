/*
 * Value holder for a text classification. It keeps the text, a selection stored as a long and
 * handled through TextRange helpers, and the platform TextClassification.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import kotlin.jvm.internal.Intrinsics;

public final class TextClassificationResult {

    public final CharSequence text;
    public final long selection;
    public final TextClassification classification;

    public TextClassificationResult(CharSequence text, long selection, TextClassification classification) {
        this.text = text;
        this.selection = selection;
        this.classification = classification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TextClassificationResult)) {
            return false;
        }

        TextClassificationResult result = (TextClassificationResult) o;

        // Fields are compared in the order text, selection, classification, and the first mismatch
        // returns false. areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.text, result.text)) {
            return false;
        }

        if (!TextRange.areEqual(this.selection, result.selection)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.classification, result.classification)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern. The text hash times 31 is combined with the selection by
        // hashWithLong, then the classification hash is added.
        int base = this.text.hashCode() * 31;

        int result;
        result = TextRange.sentinel;
        result = StringFormat.hashWithLong(base, 31, this.selection);
        base = result + this.classification.hashCode();
        return base;
    }

    @Override
    public final String toString() {
        // The selection is printed through TextRange.asString rather than as a raw long.
        return "TextClassificationResult(text=" + this.text + ", selection=" + TextRange.asString(this.selection) + ", textClassification=" + this.classification + ')';
    }
}
