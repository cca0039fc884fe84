package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/** A block of a message's markdown, as ApprovalPreviewUi.showMarkdown splits it. */
sealed interface MarkdownBlock

class CodeBlock(val text: String) : MarkdownBlock

class HeadingBlock(val level: Int, val text: String) : MarkdownBlock

class ListItemBlock(val indent: Int, val marker: String, val text: String) : MarkdownBlock

class ParagraphBlock(val text: String) : MarkdownBlock

/** A run of inline markdown: plain, bold, italic or code. */
sealed interface InlineRun {
    val text: String
}

class PlainRun(override val text: String) : InlineRun

class BoldRun(override val text: String) : InlineRun

class ItalicRun(override val text: String) : InlineRun

class CodeRun(override val text: String) : InlineRun

// "## Title": the hashes, then the text
val headingPattern = Regex("^(#{1,6})\\s+(.+)$")

// "  - item": the indent, then the text
val bulletPattern = Regex("^(\\s*)[-*+]\\s+(.*)$")

// "  3. item": the indent, the number, then the text
val numberedPattern = Regex("^(\\s*)(\\d+)[.)]\\s+(.*)$")

/** Ends the paragraph being collected: its lines become one block. */
fun flushParagraph(paragraph: MutableList<String>, blocks: MutableList<MarkdownBlock>) {
    if (paragraph.isNotEmpty()) {
        blocks.add(ParagraphBlock(paragraph.joinToString("\n")))
        paragraph.clear()
    }
}

@Composable
fun MarkdownBlockView(block: MarkdownBlock, codeBackground: Color) {
    when (block) {
        is CodeBlock -> Surface(shape = RoundedCornerShape(8.dp), color = codeBackground) {
            Text(
                buildAnnotatedString { withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(block.text) } },
                Modifier.padding(12.dp),
            )
        }
        is HeadingBlock ->
            Text(ApprovalPreviewUi.inlineMarkdown(codeBackground, block.text), style = MaterialTheme.typography.titleMedium)
        is ListItemBlock -> Row(Modifier.padding(start = (block.indent * 16).dp)) {
            Text(block.marker, Modifier.width(20.dp))
            Text(ApprovalPreviewUi.inlineMarkdown(codeBackground, block.text))
        }
        is ParagraphBlock -> Text(ApprovalPreviewUi.inlineMarkdown(codeBackground, block.text))
    }
}
