/*
 * An immutable snapshot of the chat screen's state, with query helpers over it and a masked copy
 * for Java callers that cannot use named arguments. The helpers resolve through the selected host:
 * turnState looks up its activity, isBusy reads turnState, and currentThread looks up the active
 * thread's record. Every change makes a new AppState, either by the data-class copy or by the
 * masked copy, and the constructor recomputes threadKey each time.
 */
package unnamed

/**
 * The studio chat as the app shows it: the hosts and what they do, the selected host and thread,
 * transcripts, plans and previews, messages on their way, and the composer's returned text and
 * photos.
 */
data class AppState(
  @JvmField val hosts: Map<String, SessionInfo> = emptyMap(),
  @JvmField val hostsLoaded: Boolean = false,
  @JvmField val threadIndex: List<ThreadInfo> = emptyList(),
  @JvmField val selectedHostId: String? = null,
  @JvmField val selectedHostName: String? = null,
  @JvmField val activeThreadId: String? = null,
  @JvmField val goneHostIds: Set<String> = emptySet(),
  @JvmField val threads: Map<String, ThreadRecord> = emptyMap(),
  @JvmField val hostActivity: Map<String, ActivityState> = emptyMap(),
  @JvmField val sentHostIds: Set<String> = emptySet(),
  @JvmField val awaitingPreviewHostIds: Set<String> = emptySet(),
  @JvmField val dialogs: List<DialogState> = emptyList(),
  @JvmField val previewItems: List<PlanRecord> = emptyList(),
  @JvmField val pendingPreviewIds: Map<String, String> = emptyMap(),
  @JvmField val awaitingReply: Boolean = false,
  @JvmField val pendingMessages: List<PendingMessage> = emptyList(),
  @JvmField val commandErrors: Map<String, String> = emptyMap(),
  @JvmField val statusNotice: StatusNotice? = null,
  @JvmField val draftAttachments: List<PhotoPayload> = emptyList(),
  @JvmField val pendingUploads: List<String> = emptyList(),
  @JvmField val messageToolCallIds: Map<String, List<String>> = emptyMap(),
  @JvmField val errorMessage: String? = null,
  @JvmField val connectionState: ConnectionState = ConnectionState.Idle,
) {
  /** What the chat screen follows: the selected host. */
  @JvmField val threadKey: String? = selectedHostId

  /** Photo slots left in the composer: 4 less the photos attached and being prepared. */
  fun remainingSlots(): Int = (4 - draftAttachments.size - pendingUploads.size).coerceAtLeast(0)

  /**
   * Null when no thread is active or its record has not been stored.
   */
  fun currentThread(): ThreadRecord? = activeThreadId?.let { threads[it] }

  /**
   * Only ReconnectingState counts; Idle and Connected both read as connected.
   */
  fun isDisconnected(): Boolean = connectionState is ReconnectingState

  /** The selected host's turn: running, in which thread, the error shown, the prompt waiting. */
  fun turnState(): TurnState {
    // With no host selected the lookup uses a null key and finds nothing, so the turn reads as not
    // running.
    val activity = hostActivity[selectedHostId]
    // The prompt is the pending approval when there is one, else the budget, else null.
    return TurnState(activity?.busy == true, activity?.activeThreadId, errorMessage, activity?.pendingApproval ?: activity?.budget)
  }

  /** A message sent from here that waits for the host's answer. */
  fun sendState(): TurnState = TurnState(awaitingReply, activeThreadId, errorMessage, null)

  /**
   * Only the selected host's busy flag counts; a message that is waiting for its reply does not by
   * itself make the state busy.
   */
  fun isBusy(): Boolean = turnState().active

  /** The account as the app shows it: signed out, or signed in with the user and projects once loaded. */
  sealed interface Auth {
    data object SignedOut : Auth

    /**
     * loading and error default to false and null, so a plain SignedIn has nothing in progress and
     * no error.
     */
    data class SignedIn(
      val user: UserProfile?,
      val projects: List<ProjectSummary>?,
      val loading: Boolean = false,
      val error: String? = null,
    ) : Auth
  }

  companion object {
    /**
     * copy() for the Java reducer: argument n (from 1) is kept when mask bit n is set, the first
     * one (hosts) by bit 0; hostsLoaded (bit 1) has no argument and is always kept.
     */
    @JvmStatic
    fun copy(
      state: AppState,
      hosts: Map<String, SessionInfo>?,
      threadIndex: List<ThreadInfo>?,
      selectedHostId: String?,
      selectedHostName: String?,
      activeThreadId: String?,
      goneHostIds: Set<String>?,
      threads: Map<String, ThreadRecord>?,
      hostActivity: Map<String, ActivityState>?,
      sentHostIds: Set<String>?,
      awaitingPreviewHostIds: Set<String>?,
      dialogs: List<DialogState>?,
      previewItems: List<PlanRecord>?,
      pendingPreviewIds: Map<String, String>?,
      awaitingReply: Boolean,
      pendingMessages: List<PendingMessage>?,
      commandErrors: Map<String, String>?,
      statusNotice: StatusNotice?,
      draftAttachments: List<PhotoPayload>?,
      pendingUploads: List<String>?,
      messageToolCallIds: Map<String, List<String>>?,
      errorMessage: String?,
      connectionState: ConnectionState?,
      mask: Int,
    ): AppState {
      // With mask 0b101 the current hosts and threadIndex are kept and every other field comes
      // from the arguments. A nullable field such as errorMessage is cleared by passing null with
      // its bit unset, while a non-null field whose bit is clear needs its argument, or !! throws.
      fun kept(bit: Int) = mask and (1 shl bit) != 0
      // threadKey is not an argument: the constructor derives it again from the resulting
      // selectedHostId.
      return AppState(
        if (kept(0)) state.hosts else hosts!!,
        state.hostsLoaded,
        if (kept(2)) state.threadIndex else threadIndex!!,
        if (kept(3)) state.selectedHostId else selectedHostId,
        if (kept(4)) state.selectedHostName else selectedHostName,
        if (kept(5)) state.activeThreadId else activeThreadId,
        if (kept(6)) state.goneHostIds else goneHostIds!!,
        if (kept(7)) state.threads else threads!!,
        if (kept(8)) state.hostActivity else hostActivity!!,
        if (kept(9)) state.sentHostIds else sentHostIds!!,
        if (kept(10)) state.awaitingPreviewHostIds else awaitingPreviewHostIds!!,
        if (kept(11)) state.dialogs else dialogs!!,
        if (kept(12)) state.previewItems else previewItems!!,
        if (kept(13)) state.pendingPreviewIds else pendingPreviewIds!!,
        if (kept(14)) state.awaitingReply else awaitingReply,
        if (kept(15)) state.pendingMessages else pendingMessages!!,
        if (kept(16)) state.commandErrors else commandErrors!!,
        if (kept(17)) state.statusNotice else statusNotice,
        if (kept(18)) state.draftAttachments else draftAttachments!!,
        if (kept(19)) state.pendingUploads else pendingUploads!!,
        if (kept(20)) state.messageToolCallIds else messageToolCallIds!!,
        if (kept(21)) state.errorMessage else errorMessage,
        if (kept(22)) state.connectionState else connectionState!!,
      )
    }
  }
}

/** Drops the preview dialogs of [hostId] before it is asked for a new preview. */
fun clearPreview(state: AppState, hostId: String): AppState =
  state.copy(dialogs = state.dialogs.filter { it.hostId != hostId })

/**
 * The turn as the screen shows it; sendState fills it from awaitingReply and always leaves prompt
 * null.
 */
data class TurnState(@JvmField val active: Boolean, @JvmField val threadId: String?, @JvmField val error: String?, @JvmField val prompt: Any?)
