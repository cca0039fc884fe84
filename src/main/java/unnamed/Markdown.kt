/*
 * Holds the block and inline node types of an assistant message's markdown, the regular
 * expressions for heading, bullet and numbered lines, and the composable that draws one block.
 * Paragraph lines collect in a buffer until flushParagraph turns them into a single
 * ParagraphBlock. MarkdownBlockView then styles each block, sending paragraph and list text
 * through ApprovalPreviewUi.inlineMarkdown and setting code in monospace on the given background.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/** A block of an assistant message's markdown (ApprovalPreviewUi.showMarkdown). */
sealed interface MarkdownBlock

class ParagraphBlock(val text: String) : MarkdownBlock

/**
 * Holds the code text verbatim; it is shown without inline parsing.
 */
class CodeBlock(val text: String) : MarkdownBlock

class HeadingBlock(val level: Int, val text: String) : MarkdownBlock

/**
 * indent is a level, not a count of characters: the view multiplies it by 16 dp.
 */
class ListItemBlock(val indent: Int, val marker: String, val text: String) : MarkdownBlock

/** A run of inline markdown (ApprovalPreviewUi.inlineMarkdown). */
sealed interface InlineRun

/**
 * Text outside any bold, italic or code span.
 */
class PlainRun(val text: String) : InlineRun

class BoldRun(val text: String) : InlineRun

class ItalicRun(val text: String) : InlineRun

class CodeRun(val text: String) : InlineRun

// "## Title": the hashes, then the text.
val headingPattern = Regex("(#{1,6})\\s+(.*)")

// "  - item": the indent, then the text.
val bulletPattern = Regex("(\\s*)[-*+]\\s+(.*)")

// "  3. item": the indent, the number, then the text.
val numberedPattern = Regex("(\\s*)(\\d+)[.)]\\s+(.*)")

/** The paragraph's lines so far become one paragraph block, joined by spaces. */
fun flushParagraph(paragraph: MutableList<String>, blocks: MutableList<MarkdownBlock>) {
    // An empty buffer adds no block, so flushing at every blank line adds nothing extra.
    if (paragraph.isEmpty()) return
    // Each line is trimmed before joining, so ["  Hello", "world "] becomes "Hello world".
    blocks.add(ParagraphBlock(paragraph.joinToString(" ") { it.trim() }))
    // Clearing lets the same buffer collect the next paragraph, so the caller must keep passing
    // this list.
    paragraph.clear()
}

fun MarkdownBlockView(block: MarkdownBlock, codeBackground: Color) {
    // Levels 1 and 2 use titleMedium and deeper levels labelLarge; heading text is always bold and
    // is appended without inline parsing.
    when (block) {
        is ParagraphBlock -> Text(ApprovalPreviewUi.inlineMarkdown(codeBackground, block.text), style = MaterialTheme.typography.bodyMedium)
        is HeadingBlock -> Text(
            buildAnnotatedString { withStyle(SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)) { append(block.text) } },
            style = if (block.level <= 2) MaterialTheme.typography.titleMedium else MaterialTheme.typography.labelLarge,
        )
        is ListItemBlock -> Row(Modifier.padding(start = (block.indent * 16).dp)) {
            // Each indent level moves the row 16 dp, so indent 2 starts the marker 32 dp in; the
            // marker is shown exactly as parsed.
            Text(block.marker, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            // Unlike heading text, list item text still gets inline formatting.
            Text(ApprovalPreviewUi.inlineMarkdown(codeBackground, block.text), style = MaterialTheme.typography.bodyMedium)
        }
        is CodeBlock -> Surface(Modifier.fillMaxWidth(), RoundedCornerShape(8.dp), codeBackground) {
            // Code is appended as is, without inline markdown, in monospace with 8 dp of padding
            // inside the rounded background.
            Text(
                buildAnnotatedString { withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(block.text) } },
                Modifier.padding(8.dp),
            )
        }
    }
}
