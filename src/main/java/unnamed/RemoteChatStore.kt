/*
 * Keeps the app's chat state in one StateFlow and changes it only through dispatch, a pure reducer
 * over Event values whose result always passes through ChatEventReducer.selectFallbackHost. On
 * construction it starts three coroutines on a main-thread scope: one follows connection mode
 * updates, one loads the remote hosts once, and one restores and then keeps writing the sent-photo
 * index. Public actions such as selecting, renaming, starting a plan or attaching photos first
 * change state by dispatching, then launch network or disk work whose outcome comes back as
 * further events. Requests sent through dispatchRequest run one at a time under a shared mutex,
 * and the companion field lets one instance be shared.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class RemoteChatStore(private val store: AuthSessionManager, private val context: Context) {

  val api = ApiClient(store)
  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the others, and Main.immediate
   * lets work started from the main thread run at once instead of being posted.
   */
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  private val bitmapCache = SentPhotoCache.instance(context)

  /**
   * Held around every api.runRequest call from dispatchRequest, so requests never overlap and run
   * in the order they wait for the lock.
   */
  val requestQueue = Mutex()

  private val _state = MutableStateFlow(AppState())

  val state: StateFlow<AppState> = _state.asStateFlow()

  init {
    scope.launch { updateIdleStatus() }
    scope.launch { loadRemoteHosts() }
    scope.launch { keepSentPhotoIndex() }
  }

  // The photos sent with each message: read from the cache's index at start, written back as they change
  private suspend fun keepSentPhotoIndex() {
    // The stored index is read on the IO dispatcher before collecting starts; LabelsLoaded puts
    // the loaded entries first and the ones already in state after them.
    dispatch(Event.LabelsLoaded(withContext(Dispatchers.IO) { bitmapCache.readIndex() }))
    // distinctUntilChanged keeps the index from being written again when some other part of the
    // state changes; the first value, which already holds the loaded entries, is written straight
    // away.
    state.map { it.messageToolCallIds }.distinctUntilChanged().collect { index ->
      withContext(Dispatchers.IO) { (CoroutineTaskBlock(bitmapCache, index, null, 19) as suspend CoroutineScope.() -> Unit)(this) }
    }
  }

  fun dispatch(event: Event) {
    // MutableStateFlow.update retries the lambda if another thread changed the state meanwhile, so
    // every branch must only compute a new state and have no side effects.
    _state.update { current ->
      val next = when (event) {
        is Event.HostsLoaded -> {
          // If two hosts share an id, the later one in the list wins.
          val byId = event.hosts.associateBy { it.id }
          // The selection is only reported missing once hosts had loaded before and it is gone now.
          val missing = current.selectedHostId?.takeIf { !byId.containsKey(it) && current.hostsLoaded }
          // Example: gone = {a}, hosts a and b arrive, selected id c was seen before: a leaves the
          // set and c joins it, giving {c}.
          val unavailable = current.goneHostIds - byId.keys + listOfNotNull(missing)
          // Busy hosts keep the earlier progress, approval and budget; idle hosts start from a
          // fresh ActivityState with only the active thread id.
          val statuses = byId.mapValues { (id, host) ->
            val previous = current.hostActivity[id] ?: ActivityState()
            if (host.busy) {
              ActivityState(true, host.activeThreadId, previous.progress, previous.pendingApproval, previous.budget)
            } else {
              ActivityState(false, host.activeThreadId)
            }
          }
          // Activity entries for hosts that vanished from the list are kept, since the new
          // statuses are merged into the old map.
          current.copy(
            hosts = byId,
            hostsLoaded = true,
            goneHostIds = unavailable,
            hostActivity = current.hostActivity + statuses,
          )
        }
        is Event.ThreadIndexLoaded ->
          current.copy(threadIndex = event.index.sortedByDescending { it.updatedAt })
        is Event.ThreadUpdated -> ChatEventReducer.applyEvent(current, event.update)
        is Event.SelectedThread -> {
          // An unknown id leaves the host name null.
          val hostName = current.hosts[event.id]?.name
          // An explicit session wins over the host's own active thread.
          val session = event.session ?: current.hosts[event.id]?.activeThreadId
          current.copy(
            selectedHostId = event.id,
            selectedHostName = hostName,
            activeThreadId = session,
            awaitingReply = false,
          )
        }
        is Event.RenameNotice -> current.copy(activeThreadId = event.label)
        Event.SelectionCleared ->
          current.copy(selectedHostId = null, selectedHostName = null, activeThreadId = null, awaitingReply = false)
        is Event.ThreadSelected -> current.copy(sentHostIds = current.sentHostIds - event.id)
        is Event.PlanCreated -> {
          val plan = event.plan
          val plans =
            if (current.previewItems.any { it.id == plan.id }) {
              current.previewItems.map { if (it.id == plan.id) plan else it }
            } else {
              current.previewItems + plan
            }
          current.copy(previewItems = plans)
        }
        is Event.PlanDrawn ->
          current.copy(
            previewItems = current.previewItems.map {
              if (it.id == event.id) it.copy(drawing = OperationResult.Ready(event.content)) else it
            }
          )
        is Event.PlanDrawFailed ->
          current.copy(
            previewItems = current.previewItems.map {
              if (it.id == event.id) it.copy(drawing = FailedResult("Couldn't draw the plan.")) else it
            }
          )
        is Event.PlanStarted -> {
          // A start for an unknown plan id leaves the state unchanged.
          val plan = current.previewItems.firstOrNull { it.id == event.id }
          if (plan == null) {
            current
          } else {
            val topic = plan.hostId
            val plans = current.previewItems.map {
              if (it.id == plan.id) it.copy(status = PlanStatus.Started) else it
            }
            // The host moves from awaiting a preview to having a pending preview tied to this
            // plan's id.
            current.copy(
              awaitingPreviewHostIds = current.awaitingPreviewHostIds - topic,
              previewItems = plans,
              pendingPreviewIds = current.pendingPreviewIds + (topic to plan.id),
            )
          }
        }
        is Event.MessageQueued -> {
          // Ids of the user messages already in the thread are recorded with the queued message;
          // an unknown or null session gives an empty set.
          val transcript = event.session?.let { current.threads[it]?.messages } ?: emptyList()
          val seen = transcript.filter { it.role == "user" }.mapTo(HashSet()) { it.id }
          current.copy(
            awaitingReply = true,
            pendingMessages = current.pendingMessages + PendingMessage(
              event.id,
              event.threadId,
              event.session,
              event.text,
              event.createdAt,
              seen,
              null,
              event.photos,
            ),
            draftAttachments = current.draftAttachments - event.photos.toSet(),
          )
        }
        is Event.MessageSettled -> {
          // When an error is recorded under the key, the error is consumed and the message goes
          // back to the draft; otherwise the key is stored on the queued message.
          val id = event.id
          val key = event.key
          if (current.commandErrors[key] != null) {
            val trimmed = current.copy(commandErrors = current.commandErrors - key)
            val (restored, kept) = trimmed.pendingMessages.partition { it.id == id }
            if (restored.isEmpty()) {
              trimmed
            } else {
              // Returned messages go back into the draft, with their photos as far as slots allow.
              val texts = (listOfNotNull(trimmed.statusNotice?.text) + restored.map { it.text })
                .filter { !it.isBlank() }
              // Photos still uploading use slots first: with 3 uploads pending, room is 1, so only
              // the first restored photo is kept.
              val room = (4 - trimmed.pendingUploads.size).coerceAtLeast(0)
              val photos = (restored.flatMap { it.attachments } + trimmed.draftAttachments)
                .distinctBy { it.id }
                .take(room)
              val draft =
                if (texts.isNotEmpty()) StatusNotice(restored.first().id, texts.joinToString("\n\n"))
                else trimmed.statusNotice
              trimmed.copy(awaitingReply = false, pendingMessages = kept, statusNotice = draft, draftAttachments = photos)
            }
          } else {
            current.copy(
              pendingMessages = current.pendingMessages.map { if (it.id == id) it.copy(commandId = key) else it }
            )
          }
        }
        is Event.ThreadActivity -> {
          val threadId = event.threadId
          val kind = event.kind
          var next = current
          // request_preview is passed through clearPreview first; the awaiting-preview and
          // new-thread sets are then rebuilt from the state as it was before.
          if (kind == "request_preview") next = clearPreview(next, threadId)
          val previews =
            if (kind == "request_preview") current.awaitingPreviewHostIds + threadId else current.awaitingPreviewHostIds
          val newThreads =
            if (kind == "new_thread") current.sentHostIds + threadId else current.sentHostIds
          val unavailable =
            if (event.resolved) current.goneHostIds - threadId else current.goneHostIds
          next = next.copy(
            goneHostIds = unavailable,
            sentHostIds = newThreads,
            awaitingPreviewHostIds = previews,
            awaitingReply = false,
            errorMessage = event.notice,
          )
          val messageId = event.messageId
          // A returned message is restored to the draft the same way as in MessageSettled, with
          // the notice id taken from the first restored message.
          if (messageId != null) {
            val (restored, kept) = next.pendingMessages.partition { it.id == messageId }
            if (restored.isNotEmpty()) {
              // Returned messages go back into the draft, with their photos as far as slots allow.
              val texts = (listOfNotNull(next.statusNotice?.text) + restored.map { it.text })
                .filter { !it.isBlank() }
              val room = (4 - next.pendingUploads.size).coerceAtLeast(0)
              val photos = (restored.flatMap { it.attachments } + next.draftAttachments)
                .distinctBy { it.id }
                .take(room)
              next = next.copy(
                awaitingReply = false,
                pendingMessages = kept,
                statusNotice =
                  if (texts.isEmpty()) next.statusNotice
                  else StatusNotice(restored.first().id, texts.joinToString("\n\n")),
                draftAttachments = photos,
              )
            }
          }
          next
        }
        is Event.DraftConsumed ->
          if (current.statusNotice?.id == event.id) current.copy(statusNotice = null) else current
        is Event.PhotosPending -> {
          // Ids already uploading are skipped, and the rest are cut to the free slots; with 2
          // slots left, 3 new ids leave the third out.
          val fresh = event.ids.filter { !current.pendingUploads.contains(it) }.take(current.remainingSlots())
          current.copy(pendingUploads = current.pendingUploads + fresh)
        }
        is Event.PhotoReady -> {
          val photo = event.photo
          // A photo whose upload was removed or failed in the meantime is ignored; the draft stays
          // capped at 4.
          if (current.pendingUploads.contains(photo.id)) {
            current.copy(
              draftAttachments = (current.draftAttachments + photo).take(4),
              pendingUploads = current.pendingUploads - photo.id,
            )
          } else {
            current
          }
        }
        is Event.PhotoFailure ->
          if (current.pendingUploads.contains(event.id)) {
            current.copy(pendingUploads = current.pendingUploads - event.id, errorMessage = event.message)
          } else {
            current
          }
        is Event.PhotoRemoved -> {
          // Removal works at either stage, whether the photo is still uploading or already
          // attached.
          val pending = current.pendingUploads - event.id
          current.copy(draftAttachments = current.draftAttachments.filter { it.id != event.id }, pendingUploads = pending)
        }
        is Event.LabelsLoaded -> current.copy(messageToolCallIds = event.labels + current.messageToolCallIds)
        is Event.ModeChanged -> current.copy(connectionState = event.mode)
        is Event.BudgetNotice -> current.copy(errorMessage = event.message)
        Event.NoticeDismissed -> current.copy(errorMessage = null)
        Event.Reset -> AppState()
      }
      // Every new state, Reset included, passes through the fallback host choice before it is
      // stored.
      ChatEventReducer.selectFallbackHost(next)
    }
  }

  fun selectThread(id: String) {
    // SelectedThread is sent only when switching, so selecting the current host again keeps its
    // session and awaitingReply; the resume request is always sent.
    if (state.value.selectedHostId != id) dispatch(Event.SelectedThread(id, null))
    dispatch(Event.ThreadSelected(id))
    dispatchRequest(id, Dispatch.Resume)
  }

  fun renameThread(id: String, label: String) {
    // Renaming a host that is not selected only selects it, with the label as its session, and
    // sends no request.
    if (state.value.selectedHostId != id) {
      dispatch(Event.SelectedThread(id, label))
      return
    }
    dispatch(Event.RenameNotice(label))
    dispatchRequest(id, Dispatch.Rename(label))
  }

  fun start(id: String) {
    val s = state.value
    // Threads without a non-empty host name cannot start a plan, and nothing is reported.
    val brief = s.hosts[id]?.name?.takeIf { it.isNotEmpty() } ?: return

    val parent = s.activeThreadId
    // anchored is true only when the active thread has a cached entry; without a parent or a
    // cached thread the plan has no origin message.
    val messages = if (parent != null) s.threads[parent]?.messages else null
    val rec = PlanRecord(
      id = "plan-" + UUID.randomUUID(),
      hostId = id,
      brief = brief,
      parent = parent,
      created = System.currentTimeMillis(),
      origin = messages?.firstOrNull()?.id,
      anchored = messages != null,
      drawing = OperationResult.Drawing,
      status = PlanStatus.Waiting,
    )
    // The record is in state before drawing starts, so PlanDrawn and PlanDrawFailed find it by id.
    dispatch(Event.PlanCreated(rec))
    scope.launch {
      try {
        dispatch(Event.PlanDrawn(rec.id, api.drawPlan(rec)))
      } catch (cancellation: CancellationException) {
        throw cancellation
      } catch (failure: Exception) {
        dispatch(Event.PlanDrawFailed(rec.id))
      }
    }
  }

  fun attachPhotos(uris: List<Uri>, fromCamera: Boolean) {
    if (uris.isEmpty()) return
    // Example: 1 slot left and 3 uris: one is accepted, the notice reads "Only 1 more fit", and
    // the two extra captures are deleted.
    val remaining = state.value.remainingSlots()
    val accepted = uris.take(remaining)
    if (uris.size > remaining) {
      dispatch(
        Event.BudgetNotice(
          if (remaining == 0) "4 photos at most per message."
          else "Only $remaining more fit (4 photos at most per message)."
        )
      )
    }
    // Captures that did not fit are not kept.
    if (fromCamera) uris.drop(remaining).forEach(::deleteCapturedPhoto)
    if (accepted.isEmpty()) return
    // The reducer may still drop some of these ids; prepareAndAttachPhoto skips any id not left
    // pending.
    val ids = accepted.map { "photo-" + UUID.randomUUID() }
    dispatch(Event.PhotosPending(ids))
    scope.launch {
      // Photos are prepared one after another in one coroutine, and each capture is deleted after
      // its attempt, whether it failed or not.
      ids.zip(accepted).forEach { (id, uri) ->
        prepareAndAttachPhoto(id, uri)
        if (fromCamera) deleteCapturedPhoto(uri)
      }
    }
  }

  fun dispatchRequest(id: String, request: Dispatch) {
    val key = request.key
    // The request is captured now, so the send runs with it even if the caller's state changes
    // before the lock is free.
    val send: suspend (ApiClient) -> Unit = { client -> client.send(request) }
    scope.launch {
      requestQueue.withLock { api.runRequest(id, key, send) }
    }
  }

  // Only files inside the app's own capture folder are touched.
  fun deleteCapturedPhoto(uri: Uri) {
    val path = uri.path
    if (path != null && uri.scheme == "file") {
      val file = File(path)
      // Canonical paths are compared, so '..' segments and links resolve first; only files
      // directly inside the capture folder match.
      if (file.parentFile?.canonicalPath == File(context.cacheDir, "remote-capture").canonicalPath) {
        scope.launch(Dispatchers.IO) { file.delete() }
      }
    }
  }

  suspend fun prepareAndAttachPhoto(id: String, uri: Uri) {
    // Photos that were removed, or never accepted, before work begins are skipped.
    if (!state.value.pendingUploads.contains(id)) return
    try {
      // Base64 size of the photos already attached counts against the prompt's body limit.
      val reserve = state.value.draftAttachments.map { (it.data.size + 2) / 3 * 4 }.sum()
      // Example: reserve 2400000 gives min(1500000, 1100000) = 1100000; reserve 400000 leaves the
      // cap of 1500000.
      val headroom = min(1500000, 3500000 - reserve)
      val prepared =
        withContext(Dispatchers.Default) {
          PhotoAttachmentLoader().prepare(context, uri, headroom, id)
        }
      // The bitmap is cached under the id before state shows the photo.
      bitmapCache.put(id, prepared.bitmap)
      dispatch(Event.PhotoReady(prepared.photo))
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (failure: PhotoException) {
      dispatch(Event.PhotoFailure(id, failure.message ?: "Couldn't read that photo."))
    } catch (failure: Exception) {
      Log.w("RemoteChatStore", "Couldn't prepare a photo", failure)
      dispatch(Event.PhotoFailure(id, "Couldn't read that photo."))
    }
  }

  /**
   * A failure is only logged; hostsLoaded stays as it was, and nothing here retries.
   */
  suspend fun loadRemoteHosts() {
    try {
      val list = api.fetchRemoteHosts()
      dispatch(Event.HostsLoaded(list))
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (failure: Exception) {
      Log.w("RemoteChatStore", "remoteHosts failed", failure)
    }
  }

  suspend fun loadThreadIndex() {
    try {
      // Asks for at most 50 entries; the reducer sorts them newest first.
      val index = api.fetchThreadIndex(50)
      dispatch(Event.ThreadIndexLoaded(index))
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (failure: Exception) {
      Log.w("RemoteChatStore", "archetectThreadIndex failed", failure)
    }
  }

  // However the updates end, the mode falls back to idle.
  private suspend fun updateIdleStatus() {
    try {
      api.modeUpdates().collect { mode -> dispatch(Event.ModeChanged(mode)) }
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (authentication: UnauthenticatedException) {
      // Signed out; nothing left to follow.
    } catch (failure: Exception) {
      Log.w("RemoteChatStore", "modeUpdates failed", failure)
    } finally {
      // Also runs on cancellation; dispatch does not suspend, so the idle mode is always set.
      dispatch(Event.ModeChanged(ConnectionState.Idle))
    }
  }

  /**
   * Each update goes through ChatEventReducer until the flow ends; failures other than
   * cancellation and sign-out reach the caller.
   */
  suspend fun syncThread(id: String) {
    var first = true
    try {
      api.threadUpdates(id).collect { update ->
        dispatch(Event.ThreadUpdated(update))
        first = false
      }
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (authentication: UnauthenticatedException) {
      // Signed out; nothing left to fetch.
    }
  }

  companion object {
    /**
     * Volatile makes a newly assigned instance visible to all threads; the assignment itself takes
     * no lock.
     */
    @Volatile
    var instance: RemoteChatStore? = null
  }
}
