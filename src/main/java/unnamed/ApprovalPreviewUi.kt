/*
 * Jetpack Compose pieces for a chat screen: approval and budget prompts, message bubbles, an
 * on-demand model preview and a small Markdown renderer. Both prompts route through one private
 * card whose dismiss button sits left of the confirm button. For previews, showPreview seeds its
 * state from the shared previewFileCache, then loadPreviewFile downloads the file on the IO
 * dispatcher, keeps only that latest path cached and returns a state that showPreview renders
 * through showModelPreview. showMarkdown splits text into blocks once per text value, and
 * inlineMarkdown turns backtick, bold and italic markers within a line into styled spans.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless apart from previewFileCache, which lives as long as the process and is shared by every
 * showPreview call.
 */
object ApprovalPreviewUi {

    // Path of the most recently downloaded preview, keyed by its source; a
    // new download clears the older entries.
    private val previewFileCache = PreviewFileCache()

    @Composable
    fun showApprovalPrompt(
        request: PendingApproval,
        onDecision: (Boolean) -> Unit,
    ) {
        // The final lowercase() undoes the earlier capitalisation, so the whole name ends up
        // lower-case with underscores as spaces, e.g. " Read_Files " becomes "read files".
        val action = request.approvalName.trim().replace('_', ' ')
            .replaceFirstChar { it.uppercase() }
            .lowercase()
        // Approve reports true and Deny reports false through the same callback, so the caller
        // gets exactly one decision per button press.
        showConfirmDialog(
            title = "Archetect needs your OK",
            message = "It wants to $action. Approve to let it carry on.",
            confirm = Pair("Approve", { onDecision(true) }),
            dismiss = Pair("Deny", { onDecision(false) }),
        )
    }

    @Composable
    fun showExtendOrStopPrompt(
        prompt: BudgetPrompt,
        onExtend: () -> Unit,
        onStop: () -> Unit,
    ) {
        // The prompt's own message is shown unchanged; only the title and button labels are fixed
        // here.
        showConfirmDialog(
            title = "Keep going?",
            message = prompt.message,
            confirm = Pair("Extend", onExtend),
            dismiss = Pair("Stop", onStop),
        )
    }

    @Composable
    fun showMessage(
        message: ChatMessage,
        selectable: Boolean,
        photos: List<String>,
    ) {
        if (message.role == "user") {
            // Index of the photo open in the full-screen viewer, or null when none is open; it is
            // remembered only while this user branch stays composed.
            var selectedPhoto by remember { mutableStateOf<Int?>(null) }
            // Without local photos the bubble still stands for the ones that were sent.
            val photoCount = if (photos.isEmpty()) message.photoCount else 0
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 48.dp)
                    .alpha(if (selectable) 0.6f else 1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                if (photos.isNotEmpty()) {
                    PhotoRows(photos) { selectedPhoto = it }
                }
                // The bubble is skipped only when there is no text and no photo count, e.g. blank
                // text with photoCount 2 and no local photos still draws a bubble.
                if (!(message.text.isBlank() && photoCount <= 0)) {
                    Surface(
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp,
                            bottomEnd = 6.dp,
                            bottomStart = 20.dp,
                        ),
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                    ) {
                        Text(message.text)
                    }
                }
            }
            // The viewer is composed outside the Column so it is not constrained by the bubble's
            // padding; closing it resets the index to null.
            selectedPhoto?.let { index ->
                PhotoViewer(photos, index, { selectedPhoto = null })
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Assistant messages get Markdown rendering; an error, if present, follows as a
                // red line with an icon.
                if (message.text.isNotBlank()) {
                    showMarkdown(message.text)
                }
                message.error?.let { footer -> showTitle(footer) }
            }
        }
    }

    @Composable
    fun showTitle(title: String) {
        // Red error line: an outline icon nudged 2dp down to align with the first text line, then
        // the message in the error colour.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                ErrorOutlineIcon.getErrorOutline(),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .padding(top = 2.dp),
                tint = MaterialTheme.colorScheme.error,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                title,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    @Composable
    fun showModelPreview(
        path: String,
        onClick: (Offset) -> Unit,
    ) {
        // Engine, loader and model state are remembered, so recomposition reuses them; the model
        // state is derived from the loader and path.
        val engine = rememberEngine()
        val modelLoader = rememberModelLoader(engine)
        val model = rememberModelState(modelLoader, path)
        Box(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) { detectTapGestures(onTap = onClick) },
        ) {
            ModelScene(
                engine,
                modelLoader,
                (model as? ReadyState)?.instance,
                Modifier.fillMaxSize(),
                SurfaceType.TextureSurface,
                false,
            )
            when (model) {
                is ModelLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is ModelFailed -> Box(Modifier.align(Alignment.Center)) {
                    showErrorMessage(ErrorOutlineIcon.getErrorOutline(), "Couldn't load this model")
                }
                is ReadyState -> {}
            }
        }
    }

    @Composable
    fun showPreview(
        path: String,
        onOpen: (Offset) -> Unit,
    ) {
        val context = LocalContext.current
        // Initial state for a new path: ready at once if the cache holds a path for it, otherwise
        // an indeterminate download.
        val previewState = remember(path) {
            val cachedPath = previewFileCache[path]
            mutableStateOf<PreviewState>(
                if (cachedPath != null) PreviewReady(cachedPath) else PreviewDownloading(null)
            )
        }

        // Runs even on a cache hit; loadPreviewFile then returns ready at once if the file still
        // exists, but re-downloads if it was deleted, moving the state back to downloading.
        LaunchedEffect(path) {
            previewState.value = loadPreviewFile(context, path) { progress ->
                previewState.value = PreviewDownloading(progress)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp)
                .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
                .background(MaterialTheme.colorScheme.surfaceContainerLow),
            contentAlignment = Alignment.Center,
        )
        {
            when (val value = previewState.value) {
                is PreviewDownloading -> Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "Downloading preview…",
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Spacer(Modifier.height(8.dp))
                    // A null progress means no fraction has been reported yet, so an indeterminate
                    // bar is shown instead.
                    if (value.progress != null) {
                        LinearProgressIndicator(
                            progress = { value.progress },
                            modifier = Modifier.width(160.dp),
                        )
                    } else {
                        LinearProgressIndicator(Modifier.width(160.dp))
                    }
                }
                is PreviewFailed -> showErrorMessage(ErrorOutlineIcon.getErrorOutline(), value.message)
                is PreviewReady -> showModelPreview(value.path, onOpen)
            }
        }
    }

    @Composable
    fun showMarkdown(text: String) {
        // Splits the text into fenced code, headings, list items and paragraphs.
        val blocks = remember(text) {
            val blocks = ArrayList<MarkdownBlock>()
            val paragraph = ArrayList<String>()
            // CRLF is normalised first so splitting on '\n' leaves no trailing '\r' in any line.
            val lines = text.replace("\r\n", "\n").split('\n')
            var index = 0
            while (index < lines.size) {
                val line = lines[index]
                val trimmed = line.trim()
                // A fence opens a code block; the lines up to the next fence, or to the end of
                // text if none follows, are kept verbatim, and anything after the opening
                // backticks is dropped.
                if (trimmed.startsWith("```")) {
                    flushParagraph(paragraph, blocks)
                    val code = ArrayList<String>()
                    while (true) {
                        index++
                        if (index >= lines.size || lines[index].trim().startsWith("```")) {
                            break
                        }
                        code.add(lines[index])
                    }
                    blocks.add(CodeBlock(code.joinToString("\n")))
                } else if (line.isBlank()) {
                    flushParagraph(paragraph, blocks)
                } else if (headingPattern.matches(trimmed)) {
                    flushParagraph(paragraph, blocks)
                    // Safe to force-unwrap because matches() just succeeded on the same string.
                    val match = headingPattern.find(trimmed)!!
                    val level = match.groupValues[1].length
                    val heading = match.groupValues[2].trim().toString()
                    blocks.add(HeadingBlock(level, heading))
                } else if (bulletPattern.matches(line)) {
                    flushParagraph(paragraph, blocks)
                    val match = bulletPattern.find(line)!!
                    val itemText = match.groupValues[2]
                    // Nesting depth is half the length of the first captured group, e.g. 4
                    // characters give depth 2 and 3 characters give depth 1.
                    val indent = match.groupValues[1].length / 2
                    blocks.add(ListItemBlock(indent, "\u2022", itemText))
                } else if (numberedPattern.matches(line)) {
                    flushParagraph(paragraph, blocks)
                    val match = numberedPattern.find(line)!!
                    // The marker is the captured number plus a period, whatever character followed
                    // the number in the source.
                    val marker = match.groupValues[2] + "."
                    val itemText = match.groupValues[3]
                    val indent = match.groupValues[1].length / 2
                    blocks.add(ListItemBlock(indent, marker, itemText))
                } else {
                    // Ordinary lines build up a paragraph until a blank line, fence, heading, list
                    // item or the end of text flushes it.
                    paragraph.add(line)
                }
                index++
            }
            flushParagraph(paragraph, blocks)
            blocks
        }
        // Read outside remember because theme colours can only be read during composition and may
        // change without the text changing.
        val codeBackground = MaterialTheme.colorScheme.surfaceContainerLow
        // One selection container spans all blocks, so a selection can run across paragraphs and
        // code.
        SelectionContainer {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                blocks.forEach { block -> MarkdownBlockView(block, codeBackground) }
            }
        }
    }

    @Composable
    fun showDialog(
        state: DialogState,
        visible: Boolean,
        onConfirm: (DialogState) -> Unit,
        onDismiss: (DialogState) -> Unit,
    ) {
        // Draws only the state's string form; the visibility flag and both callbacks go unused
        // here.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            Text(state.toString())
        }
    }

    @Composable
    fun showErrorMessage(
        icon: ImageVector,
        message: String,
    ) {
        // Icon above centred text, both in the muted variant colour, with 24dp padding all round.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    @Composable
    private fun showConfirmDialog(
        title: String,
        message: String,
        confirm: Pair<String, () -> Unit>,
        dismiss: Pair<String, () -> Unit>,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHighest,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(title)
                Text(message)
                // Buttons are right-aligned with dismiss first, so the confirm action is the
                // rightmost button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = dismiss.second) {
                        Text(dismiss.first)
                    }
                    TextButton(onClick = confirm.second) {
                        Text(confirm.first)
                    }
                }
            }
        }
    }

    suspend fun loadPreviewFile(
        context: Context,
        name: String,
        onProgress: (Float) -> Unit,
    ): PreviewState {
        // A cache hit counts only if the file is still on disk; a stale entry falls through to a
        // fresh download.
        val cached = previewFileCache[name]
        if (cached != null && File(cached).exists()) return PreviewReady(cached)
        val reportProgress = { progress: Float -> onProgress(progress) }
        // The download runs on the IO dispatcher, so progress callbacks may arrive off the main
        // thread.
        val result = withContext(Dispatchers.IO) {
            downloadToCache(context, "remote_preview_", name, reportProgress)
        }
        return when (result) {
            is DownloadSuccess -> {
                // Only the latest download stays cached.
                previewFileCache.clear()
                previewFileCache[name] = result.file.absolutePath
                PreviewReady(result.file.absolutePath)
            }
            is DownloadFailure -> PreviewFailed(result.message)
        }
    }

    // Inline markers: `code`, **bold**, __bold__, *italic*, and _italic_ only
    // where it does not start inside a word.
    fun inlineMarkdown(codeBackground: Color, text: String): AnnotatedString {
        val runs = ArrayList<InlineRun>()
        val plain = StringBuilder()
        var index = 0
        while (index < text.length) {
            val char = text[index]
            // Order matters: backtick first, then double markers before single ones, so "**" is
            // tried as bold before a lone '*' as italic.
            val delimiter: Pair<String, (String) -> InlineRun>? = when {
                char == '`' -> Pair("`", { run: String -> CodeRun(run) })
                text.startsWith("**", index) -> Pair("**", { run: String -> BoldRun(run) })
                text.startsWith("__", index) -> Pair("__", { run: String -> BoldRun(run) })
                char == '*' -> Pair("*", { run: String -> ItalicRun(run) })
                // An underscore opens italics only at the start or after a non-alphanumeric
                // character, so "snake_case_name" stays plain.
                char == '_' && (index == 0 || !text[index - 1].isLetterOrDigit()) ->
                    Pair("_", { run: String -> ItalicRun(run) })
                else -> null
            }
            if (delimiter != null) {
                val (marker, makeRun) = delimiter
                val start = index + marker.length
                // The closing marker is the next occurrence of the same marker; runs do not nest,
                // and markers inside a run stay literal text.
                val end = text.indexOf(marker, start)
                // The run must be non-empty and must not start with whitespace, e.g. in "2 * 3 *
                // 4" the '*' is followed by a space and stays literal. On failure only one
                // character is consumed, so "**a*" keeps its first '*' literal, then styles "a" as
                // italic.
                if (end > start && !text[start].isWhitespace()) {
                    if (plain.isNotEmpty()) {
                        runs.add(PlainRun(plain.toString()))
                        plain.setLength(0)
                    }
                    runs.add(makeRun(text.substring(start, end)))
                    // Jumps past the closing marker so it is not read again as an opening one.
                    index = end + marker.length
                    continue
                }
            }
            plain.append(char)
            index++
        }
        // Flushes trailing plain text, e.g. "a **b** c" ends as plain "a ", bold "b", plain " c".
        if (plain.isNotEmpty()) {
            runs.add(PlainRun(plain.toString()))
            plain.setLength(0)
        }
        return buildAnnotatedString {
            for (run in runs) {
                when (run) {
                    is PlainRun -> append(run.text)
                    is BoldRun -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(run.text)
                    }
                    is ItalicRun -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                        append(run.text)
                    }
                    is CodeRun -> withStyle(
                        SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackground)
                    ) {
                        append(run.text)
                    }
                }
            }
        }
    }
}
