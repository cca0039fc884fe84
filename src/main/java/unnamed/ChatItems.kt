/*
 * Rows of the chat list pass through ChatItems' helpers, which build message rows and unwrap
 * anchored ones. SpacerSize gives the lazy list each row's key and content type. ContentItems then
 * draws each row by its type and reports clicks through its three callbacks. ItemComparator orders
 * anchored items by time. The only state ContentItems writes is scrollLocked.
 */
package unnamed

/** A row of the chat transcript, known by its key. */
sealed interface ChatItem {
    val key: String
}

/** A message; [pending] while it waits for the host, with the ids of the photos sent with it. */
class MessageItem(@JvmField val message: ChatMessage, @JvmField val pending: Boolean, @JvmField val photos: List<String>) : ChatItem {
    /**
     * The type prefixes keep keys apart across kinds. A message and a plan that both have id 7 get
     * message:7 and plan:7.
     */
    override val key get() = "message:" + message.id
}

/** A preview the host sent; the last one is shown open. */
class DialogItem(@JvmField val dialog: DialogState, @JvmField val isLast: Boolean) : ChatItem {
    override val key get() = "preview:" + dialog.url
}

/** A plan drawn for the host's project. */
class CardItem(@JvmField val card: PlanRecord, @JvmField val isLast: Boolean) : ChatItem {
    override val key get() = "plan:" + card.id
}

/** An item placed after the message it is anchored to, or else by its time. */
class AnchoredItem(@JvmField val item: ChatItem, @JvmField val anchored: Boolean, @JvmField val anchorId: String?, @JvmField val time: Long)

/** Orders anchored items by time (kind 18). */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * The earlier time comes first, and equal times compare as 0.
     */
    override fun compare(a: Any?, b: Any?): Int = (a as AnchoredItem).time.compareTo((b as AnchoredItem).time)
}

/** What the host is doing, as the status row names it. */
enum class TurnPhase(@JvmField val label: String) {
    Thinking("Thinking"),
    Writing("Writing"),
    Furnishing("Furnishing"),
    Styling("Styling"),
    Looking("Looking"),
    Building("Building"),
    Planning("Planning"),
}

/**
 * Stateless helpers that build transcript rows from AppState.
 */
object ChatItems {
    /** Items of a host belong to its chat; those with no host belong to whichever chat is open. */
    @JvmStatic
    fun belongsToSession(activeId: String?, state: AppState, sessionId: String?, createdAt: Long): Boolean =
        sessionId == null || sessionId == activeId

    /** A transcript message with the photos that were sent with it. */
    @JvmStatic
    fun messageItem(state: AppState, message: ChatMessage): MessageItem =
        MessageItem(message, false, state.messageToolCallIds[message.id] ?: emptyList())

    /**
     * A null list adds nothing. Otherwise each entry's item is appended in list order, and its
     * placement fields are dropped.
     */
    @JvmStatic
    fun addItems(items: MutableList<Any?>, anchored: List<*>?) {
        anchored?.forEach { items.add((it as AnchoredItem).item) }
    }
}

/** The list's key (14) or content type (15) of a transcript item. */
class SpacerSize(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 14 gives the row's key. Any other kind gives the simple class name, such as
     * MessageItem, so all rows of one type share a content type. A null item throws.
     */
    override fun invoke(item: Any?): Any? = if (kind == 14) (item as ChatItem).key else item!!::class.java.simpleName
}

/** The status row (kind 5): what the host is doing. */
class StatusItem(private val kind: Int, private val phase: TurnPhase) : (Any?, Any?, Any?) -> Any? {
    /**
     * Draws the status for the fixed phase with changed flags 0. The scope and changed arguments
     * are not read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ChatComponents.showTurnStatus(phase, composer as Composer, 0)
        return Unit
    }
}

/**
 * One transcript item: a message, a plan card (its image, Build it, or Try again when drawing failed; its
 * preview once built) or a preview (open in AR); the last preview is shown. [scrollLocked] holds the list still while a preview is handled.
 */
class ContentItems(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Any?,
    private val onItemAction: (Any?) -> Any?,
    private val onItemDismiss: (Any?) -> Any?,
    private val scrollLocked: ContentState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * index arrives as Any and must be an Int within the bounds of items.
     */
    override fun invoke(scope: Any?, index: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        when (val item = items[index as Int]) {
            is MessageItem -> ApprovalPreviewUi.showMessage(item.message, item.pending, item.photos)
            is DialogItem -> composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.spacedBy(8f), Alignment.start), null)) {
                // Its callback sets scrollLocked to false. Earlier previews show only their Open
                // in AR button.
                if (item.isLast) ApprovalPreviewUi.showPreview(item.dialog.url) { scrollLocked.value = false }
                button("Open in AR", composer) { onItemClick(item.dialog.url) }
            }
            is CardItem -> composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.spacedBy(8f), Alignment.start), null)) {
                val plan = item.card
                val drawing = plan.drawing
                text("Plan: " + plan.brief, composer)
                when {
                    // Ready with bytes decodes them. Ready with null content, and any result other
                    // than Drawing, falls through to the failure branch below.
                    drawing is OperationResult.Ready && drawing.content != null -> {
                        val bitmap = android.graphics.BitmapFactory.decodeByteArray(drawing.content, 0, drawing.content.size)
                        // When decoding returns null because the bytes are not an image, nothing
                        // is drawn here.
                        if (bitmap != null) ImageKt.Image(BitmapImage(bitmap), "Plan", androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, ContentScales.Fit, composer)
                    }
                    drawing is OperationResult.Drawing -> text("Drawing the plan\u2026", composer)
                    else -> {
                        text("Couldn't draw this plan.", composer)
                        // Try again reports the plan id through onItemDismiss.
                        button("Try again", composer) { onItemDismiss(plan.id) }
                    }
                }
                when (val status = plan.status) {
                    // Build it appears only on the last card. An earlier waiting plan shows no
                    // status line at all.
                    PlanStatus.Waiting -> if (item.isLast) button("Build it", composer) { onItemAction(plan.id) }
                    PlanStatus.Started -> text("Building\u2026", composer)
                    PlanStatus.Failed -> text("The build didn't finish.", composer)
                    is PlanStatus.Preview -> {
                        if (item.isLast) ApprovalPreviewUi.showPreview(status.url) { scrollLocked.value = false }
                        button("Open in AR", composer) { onItemClick(status.url) }
                    }
                }
            }
        }
        return Unit
    }

    private fun text(text: String, composer: Composer) =
        TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4)

    /**
     * Wraps onClick in an enabled text button whose content is the label text.
     */
    private fun button(label: String, composer: Composer, onClick: () -> Unit) =
        ButtonKt.TextButton({ onClick(); Unit }, null, true, { _: Any?, c: Any?, _: Any? -> text(label, c as Composer); Unit }, composer)
}
