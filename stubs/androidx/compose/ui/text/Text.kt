// Stand-in for Compose's AnnotatedString, SpanStyle and buildAnnotatedString: text with styled ranges.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import unnamed.FontWeight

class SpanStyle(
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val background: Color = Color.Unspecified,
)

class AnnotatedString(@JvmField val text: String, @JvmField val spanStyles: List<Range>) {
    class Range(@JvmField val item: SpanStyle, @JvmField val start: Int, @JvmField val end: Int)

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans += Range(style, start, end)
        }

        val length: Int
            get() = text.length

        /**
         * The string shares the builder's span list, so styles added afterwards show up in it,
         * unlike Compose, where the built string stays fixed.
         */
        fun toAnnotatedString() = AnnotatedString(text.toString(), spans)
    }
}

fun <R> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val start = length
    return block().also { addStyle(style, start, length) }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
