/*
 * Lambda classes the chat screen hands to Compose. ChatEffect subclasses run as effect bodies, and
 * the others supply content, callbacks and restarts. The effects share ContentState holders.
 * ListEffect and FollowEffect write following, ScrollWatchEffect writes userScrolling, and
 * ScrollEffect reads both to decide whether to jump to the newest item. ThreadEffect ties the open
 * host to RemoteChatStore. Each restart class calls ChatComponents again with the arguments it was
 * built with.
 */
package unnamed

import android.net.Uri
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The lambdas of ChatComponents' chat screen: its effects, contents, callbacks and restarts.

/** A LaunchedEffect block of the chat screen: [run] in the effect's coroutine. */
abstract class ChatEffect : (Any?, Any?) -> Any? {
    /**
     * Subclasses put the effect's work here, and it runs once for each invoke.
     */
    abstract suspend fun run()

    /**
     * The scope is ignored. run starts directly on the caller's thread with the given continuation
     * and returns either its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Follows the open host: its threads and its event stream, for as long as it stays open; the store's
 * notices show in the snackbar host, once each.
 */
class ThreadEffect(
    private val appState: ContentState,
    private val host: SnackbarHostState,
    private val store: RemoteChatStore,
    completion: Continuation<*>?,
    private val kind: Int,
) : ChatEffect() {
    override suspend fun run() {
        // A null threadKey means no host is open, so nothing is loaded or watched.
        val hostId = (appState.value as AppState).threadKey ?: return
        // coroutineScope returns only after both launched children and syncThread have finished,
        // so the effect lasts as long as they do.
        coroutineScope {
            launch { store.loadThreadIndex() }
            launch {
                // distinctUntilChanged shows the same message only once while it repeats.
                // NoticeDismissed is sent only after showSnackbar returns.
                store.state.map { it.errorMessage }.distinctUntilChanged().collect { message ->
                    if (message != null) {
                        host.showSnackbar(message)
                        store.dispatch(Event.NoticeDismissed)
                    }
                }
            }
            // syncThread runs in the scope body itself, alongside the two launched children.
            store.syncThread(hostId)
        }
    }
}

/** The list counts as scrolled by the user while its scroll signal says so. */
class ScrollWatchEffect(private val signal: ContentState, private val userScrolling: ContentState, completion: Continuation<*>?, private val kind: Int) :
    ChatEffect() {
    override suspend fun run() {
        // Copies the signal's current value as it is, including null.
        userScrolling.value = signal.value
    }
}

/** The list follows new items while its newest item (index 0, the list is reversed) is in view. */
class ListEffect(private val listState: ListScrollState, private val following: ContentState, completion: Continuation<*>?, private val kind: Int) :
    ChatEffect() {
    override suspend fun run() {
        // Any other first visible index, such as 3, turns following off.
        following.value = listState.firstVisibleItemIndex == 0
    }
}

/** Scrolling by hand stops the following. */
class FollowEffect(private val userScrolling: ContentState, private val following: ContentState, completion: Continuation<*>?) : ChatEffect() {
    override suspend fun run() {
        // This only turns following off. Turning it back on is left to ListEffect.
        if (userScrolling.value == true) following.value = false
    }
}

/** A new item, while following and not scrolled by hand, brings the list back to the newest. */
class ScrollEffect(
    private val listState: ListScrollState,
    private val following: ContentState,
    private val userScrolling: ContentState,
    completion: Continuation<*>?,
    private val kind: Int,
) : ChatEffect() {
    override suspend fun run() {
        // A null userScrolling counts as not scrolling, and onScrolled(0) targets the newest item.
        if (following.value == true && userScrolling.value != true) listState.onScrolled(0)
    }
}

/** Text handed back (a message that could not be sent) returns to the draft, once. */
class NoticeEffect(
    private val notice: StatusNotice?,
    private val onNoticeConsumed: (Any?) -> Any?,
    private val draftText: ContentState,
    completion: Continuation<*>?,
) : ChatEffect() {
    override suspend fun run() {
        // With no notice, the draft is left as it is.
        val notice = notice ?: return
        draftText.value = notice.text
        // The id is reported only after the draft is set, so a notice is consumed once it has
        // reached the draft.
        onNoticeConsumed(notice.id)
    }
}

/** A saved state as it starts: 29 the empty draft, 28 the camera dialog closed. */
class InitialValueLambda(private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 29 starts as false.
     */
    override fun invoke(): Any? = StateFactory.mutableStateOf(if (kind == 29) "" else false)
}

/** Stores what it is given in the state (13: the draft's text). */
class ValueSetter(private val state: ContentState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The value is stored as given, with no type check.
        state.value = value
        return Unit
    }
}

/** The composer's placeholder, by what the host is doing and what is attached. */
class PlaceholderContent(private val stopping: Boolean, private val running: Boolean, private val attachments: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The first true condition wins. If stopping and running are both true, the text is
        // Stopping…. If neither is true and one photo is attached, the text is Add a message.
        val text = when {
            stopping -> "Stopping\u2026"
            running -> "Planbot is working\u2026"
            attachments.isNotEmpty() -> "Add a message"
            else -> "Message Planbot"
        }
        val c = composer as Composer
        // The text takes the theme's onSurfaceVariant colour, read from the composition.
        TextCompose.Text(text, null, (c.consume(ThemeLocals.colors) as ColorPalette).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, c, 0, 0, 4)
        return Unit
    }
}

/** Photos picked from the gallery (0) or taken with the camera app (1) are attached. */
class PickResultHandler(private val store: RemoteChatStore, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        // Kind 1 passes true to attachPhotos to mark camera results, and any other kind passes
        // false.
        store.attachPhotos(result as List<Uri>, kind == 1)
        return Unit
    }
}

/** The gallery button: pick images while photo slots are left. */
class LaunchChoice(
    private val camera: (Any?) -> Any?,
    private val gallery: (Any?) -> Any?,
    private val appState: ContentState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // With no slots left, such as remainingSlots 0, the click does nothing. Otherwise the
        // picker is asked for any image type.
        if ((appState.value as AppState).remainingSlots() > 0) gallery("image/*")
        return Unit
    }
}

/** The snackbar host of the chat screen. */
class NoticeHostContent(private val host: SnackbarHostState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Draws the host's snackbars into the given composition.
        host.host(composer as Composer)
        return Unit
    }
}

/** The breathing logo's layer: its alpha follows the animation. */
class AlphaLayer(private val breathe: LoopAnimation, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as LayerScope).alpha = breathe.state.value as Float
        return Unit
    }
}

/**
 * The chat's top bar: back to the Studio screen, the thread's title with the host's project and device
 * (ComposeLambdaBody 21), and a menu with the host's threads (open one, or start a new one) and a plan
 * to draw for its project.
 */
class TopBarContent(
    private val session: SessionInfo?,
    private val appState: ContentState,
    private val onOpenRemote: () -> Any?,
    private val disconnected: Boolean,
    private val store: RemoteChatStore,
    private val overflowOpen: ContentState,
    private val turnState: TurnState,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // There are three slots: title, navigation and actions. The actions slot draws nothing
        // while no session is known.
        TopAppBarKt.TopAppBar({ _: Any?, _: Any? ->
            ComposeLambdaBody(session, appState, 21).invoke(composer, 0)
            Unit
        }, { _: Any?, _: Any? ->
            ButtonKt.TextButton({ onOpenRemote(); Unit }, null, true, { _: Any?, c: Any?, _: Any? -> label("Back", c as Composer) }, composer)
            Unit
        }, { _: Any?, _: Any?, _: Any? ->
            if (session != null) {
                // Threads opens the menu by setting overflowOpen, and dismissing the menu sets it
                // back to false. A null value counts as closed.
                ButtonKt.TextButton({ overflowOpen.value = true; Unit }, null, true, { _: Any?, c: Any?, _: Any? -> label("Threads", c as Composer) },
                    composer)
                DropdownMenuKt.DropdownMenu(overflowOpen.value == true, { overflowOpen.value = false; Unit }, { _: Any?, _: Any?, _: Any? ->
                    DropdownMenuKt.DropdownMenuItem("New thread", { open("thread-" + java.util.UUID.randomUUID()); Unit }, composer)
                    // Draw a plan closes the menu and asks the store to start for this host.
                    DropdownMenuKt.DropdownMenuItem("Draw a plan", { overflowOpen.value = false; store.start(session.id); Unit }, composer)
                    session.threads.forEach { thread ->
                        val mark = if (thread.id == session.activeThreadId) " \u2713" else ""
                        DropdownMenuKt.DropdownMenuItem(thread.title + mark, { open(thread.id); Unit }, composer)
                    }
                    Unit
                }, composer)
            }
            Unit
        }, composer)
        return Unit
    }

    /**
     * session is non-null here, because open is called only from menu items built inside the
     * session check.
     */
    private fun open(threadId: String) {
        // The menu closes before the store is asked to open the thread.
        overflowOpen.value = false
        store.renameThread(session!!.id, threadId)
    }

    private fun label(text: String, composer: Composer) =
        TextCompose.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 4)
}

// Restarts of ChatComponents' composables with their arguments

class FourArgRestart(private val icon: ImageVector, private val title: String, private val message: String, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * As in every restart here, the flags get bit 0 set and pass through updateChangedFlags, and
     * the second argument is ignored.
     */
    override fun invoke(composer: Any?, f: Any?): Any? =
        ChatComponents.showEmptyState(icon, title, message, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
}

class ChatThreadRestart(
    private val state: AppState,
    private val onItemClick: Function1<*, *>,
    private val onItemAction: Function1<*, *>,
    private val onItemDismiss: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, f: Any?): Any? = ChatComponents.showChatThread(
        state, onItemClick, onItemAction, onItemDismiss, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
}

class InputBarRestart(
    private val running: Boolean,
    private val stopping: Boolean,
    private val notice: StatusNotice?,
    private val onNoticeConsumed: Function1<*, *>,
    private val attachments: List<*>,
    private val pendingUploads: List<*>,
    private val attachmentSlots: Int,
    private val onSend: Function1<*, *>,
    private val onStop: Function0<*>,
    private val onPickGallery: Function0<*>,
    private val onOpenCamera: Function0<*>,
    private val onRemoveAttachment: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Passes every stored argument back in its original order and adds only the composer and the
     * updated flags.
     */
    override fun invoke(composer: Any?, f: Any?): Any? = ChatComponents.showEditableField(
        running, stopping, notice, onNoticeConsumed, attachments, pendingUploads, attachmentSlots, onSend, onStop, onPickGallery,
        onOpenCamera, onRemoveAttachment, modifier, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
}

class FlagsRestart(private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, f: Any?): Any? =
        ChatComponents.showLoadingIndicator(ComposerUtils.updateChangedFlags(changed or 1), composer as Composer)
}

/** Restarts showSignInPrompt (6) or showClosedChatPlaceholder (8). */
class CallbackRestart(private val changed: Int, private val kind: Int, private val callback: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, f: Any?): Any? {
        // Kind 6 draws the sign-in prompt, and every other kind draws the closed-chat placeholder.
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        if (kind == 6) ChatComponents.showSignInPrompt(callback, composer as Composer, flags)
        else ChatComponents.showClosedChatPlaceholder(callback, composer as Composer, flags)
        return Unit
    }
}

class ActionRestart(private val onOpenRemote: Function0<*>, private val onNavigate: Function1<*, *>, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * showStudioScreen takes the flags and the composer before its callbacks.
     */
    override fun invoke(composer: Any?, f: Any?): Any? =
        ChatComponents.showStudioScreen(ComposerUtils.updateChangedFlags(changed or 1), composer as Composer, onOpenRemote, onNavigate)
}

/**
 * Draws the status row again for the stored phase.
 */
class ValueRestart(private val changed: Int, private val kind: Int, private val phase: TurnPhase) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, f: Any?): Any? =
        ChatComponents.showTurnStatus(phase, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
}
