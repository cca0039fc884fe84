/*
 * Plain data for the remote chat: hosts with their threads and transcripts, messages and their
 * tool-call trees, plans and previews, requests sent to a host, and the events the store applies
 * to its state. Dispatch turns a request into a key and a JSON argument object. The event types
 * only carry data and have no behaviour of their own.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * A desktop host of the studio: the project it has open ([name] is the project's id and
 * [displayName] its name), its device ([detail]), whether a turn is running, its threads.
 */
data class SessionInfo(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val displayName: String,
  @JvmField val detail: String,
  @JvmField val busy: Boolean,
  @JvmField val activeThreadId: String?,
  @JvmField val threads: List<ThreadInfo>,
  @JvmField val updatedAt: Long,
)

/**
 * A thread's index entry: its id, title and last update time.
 */
data class ThreadInfo(@JvmField val id: String, @JvmField val title: String, @JvmField val updatedAt: Long)

/**
 * A thread with its full message list, unlike the ThreadInfo index entry.
 */
data class ThreadRecord(
  @JvmField val id: String,
  @JvmField val title: String,
  @JvmField val updatedAt: Long,
  @JvmField val messages: List<ChatMessage>,
)

/** One message of a transcript; [photoCount] is the number of photos the host received with it. */
data class ChatMessage(
  @JvmField val id: String,
  @JvmField val role: String,
  @JvmField val text: String,
  @JvmField val timestamp: Long,
  @JvmField val tools: List<ToolCall>,
  @JvmField val error: String?,
  @JvmField val photoCount: Int,
)

/**
 * One tool call of a message. children nests ToolCallNode entries, each with its own tools, so
 * calls form a tree of any depth.
 */
data class ToolCall(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val argsPreview: String,
  @JvmField val resultPreview: String?,
  @JvmField val isError: Boolean,
  @JvmField val agent: String?,
  @JvmField val children: List<ToolCallNode>,
)

data class ToolCallNode(
  @JvmField val id: String,
  @JvmField val kind: String,
  @JvmField val label: String,
  @JvmField val status: String,
  @JvmField val summary: String?,
  @JvmField val tools: List<ToolCall>,
)

/** What a host is doing: its turn, the thread it works in, and the prompts waiting for the user. */
data class ActivityState(
  @JvmField val busy: Boolean = false,
  @JvmField val activeThreadId: String? = null,
  @JvmField val progress: String? = null,
  @JvmField val pendingApproval: PendingApproval? = null,
  @JvmField val budget: BudgetPrompt? = null,
) {
  /** An idle activity in [activeThreadId]; the fields the mask leaves out keep their defaults. */
  constructor(activeThreadId: String?, mask: Int) : this(false, activeThreadId)
}

/** A message sent from this device that the host's transcript has not shown yet. */
data class PendingMessage(
  @JvmField val id: String,
  @JvmField val hostId: String,
  @JvmField val threadId: String?,
  @JvmField val text: String,
  @JvmField val sentAt: Long,
  @JvmField val excludedMessageIds: Set<String>,
  @JvmField val commandId: String?,
  @JvmField val attachments: List<PhotoPayload>,
)

/** Text handed back to the composer (messages that could not be sent), under the id of the last one. */
data class StatusNotice(@JvmField val id: String, @JvmField val text: String)

/**
 * A plan drawn for a host's project ([brief]) from a thread ([parent]), anchored at the thread's
 * first message ([origin]) when it was loaded ([anchored]).
 */
data class PlanRecord(
  @JvmField val id: String,
  @JvmField val hostId: String,
  @JvmField val brief: String,
  @JvmField val parent: String?,
  @JvmField val created: Long,
  @JvmField val origin: String?,
  @JvmField val anchored: Boolean,
  @JvmField val drawing: OperationResult,
  @JvmField val status: PlanStatus,
) {
  /**
   * Example: mask 256 with a new drawing gives the new drawing and the old status. When a bit is
   * clear, a null for that field throws at the !!. All other fields always carry over unchanged.
   */
  companion object {
    /** copy() with [drawing] (mask bit 7) and [status] (bit 8) kept where their bit is set. */
    @JvmStatic
    fun copy(plan: PlanRecord, drawing: OperationResult?, status: PlanStatus?, mask: Int): PlanRecord =
      plan.copy(
        drawing = if (mask and 128 != 0) plan.drawing else drawing!!,
        status = if (mask and 256 != 0) plan.status else status!!,
      )
  }
}

/** Where a plan's build stands: not started, waiting for its preview, failed, or previewed. */
sealed interface PlanStatus {
  /**
   * These are data objects, so each state is one shared instance and compares equal only to
   * itself.
   */
  data object Waiting : PlanStatus

  data object Started : PlanStatus

  data object Failed : PlanStatus

  data class Preview(@JvmField val url: String, @JvmField val bytes: Long?) : PlanStatus
}

/** The plan's image: being drawn, drawn ([Ready]), or not ([FailedResult]). */
interface OperationResult {
  /**
   * Drawing is the only state in which ContentItems shows its progress text.
   */
  data object Drawing : OperationResult

  /**
   * A plain class holding a nullable array, so two Ready values compare by identity. ContentItems
   * treats null content as a failed drawing.
   */
  class Ready(@JvmField val content: ByteArray?) : OperationResult
}

/** A preview a host sent while no plan was waiting for it. */
data class DialogState(
  @JvmField val hostId: String?,
  @JvmField val url: String,
  @JvmField val bytes: Long?,
  @JvmField val threadId: String?,
  @JvmField val createdAt: Long,
  @JvmField val anchorMessageId: String?,
  @JvmField val inline: Boolean,
)

/** One event of the studio's event stream: its type, the host it comes from, its payload. */
data class ServerEvent(
  @JvmField val type: String,
  @JvmField val hostId: String?,
  @JvmField val payload: JSONObject,
  @JvmField val timestamp: Long,
)

/** The state of the studio's event stream. */
interface ConnectionState {
  /**
   * Only Idle and Connected are defined in this interface.
   */
  data object Idle : ConnectionState

  data object Connected : ConnectionState
}

/** A request to a host; [key] names it to the studio. */
sealed class Dispatch(@JvmField val key: String) {
  /**
   * The base request sends an empty argument object, and each subclass adds its own fields.
   */
  open fun args(): JSONObject = JSONObject()

  data object Resume : Dispatch("resume")

  /** Opens thread [label] on the host (a new thread when the host has none by that id). */
  data class Rename(val label: String) : Dispatch("rename") {
    // The label goes out as thread_id.
    override fun args(): JSONObject = JSONObject().put("thread_id", label)
  }

  data class Send(val threadId: String?, val text: String, val attachments: List<PhotoPayload>) : Dispatch("send") {
    /**
     * Each photo's bytes go out as a Base64 string in attachment order, so two photos give a
     * two-element photos array. org.json's put removes the key when the value is null, so a null
     * threadId sends no thread_id.
     */
    override fun args(): JSONObject =
      JSONObject().put("thread_id", threadId).put("text", text)
        .put("photos", JSONArray(attachments.map { java.util.Base64.getEncoder().encodeToString(it.data) }))
  }

  /** Asks the host to build the plan drawn from thread [threadId] into a preview. */
  data class Regenerate(val threadId: String?) : Dispatch("start_plan") {
    /**
     * Sent under the key start_plan with only the thread id.
     */
    override fun args(): JSONObject = JSONObject().put("thread_id", threadId)
  }

  /** Answers the host's waiting prompt: approve or deny a tool, keep going or stop. */
  data class Toggle(val checked: Boolean) : Dispatch("answer") {
    /**
     * The boolean goes out unchanged under value.
     */
    override fun args(): JSONObject = JSONObject().put("value", checked)
  }
}

/** An event of the chat (the supertype PhotoFailure names). */
interface ChatEvent

/** The changes [RemoteChatStore.dispatch] applies to the chat's state. */
sealed interface Event : ChatEvent {
  data class HostsLoaded(val hosts: List<SessionInfo>) : Event

  data class ThreadIndexLoaded(val index: List<ThreadInfo>) : Event

  /**
   * Carries one raw stream event for the store to interpret.
   */
  data class ThreadUpdated(val update: ServerEvent) : Event

  data class SelectedThread(val id: String, val session: String?) : Event

  data class RenameNotice(val label: String) : Event

  data object SelectionCleared : Event

  data class ThreadSelected(val id: String) : Event

  data class PlanCreated(val plan: PlanRecord) : Event

  /**
   * A plain class with a nullable array, so events compare by identity.
   */
  class PlanDrawn(val id: String, val content: ByteArray?) : Event

  data class PlanDrawFailed(val id: String) : Event

  data class PlanStarted(val id: String) : Event

  /**
   * A plain class, so equality is identity. The photos travel with the message.
   */
  class MessageQueued(
    val threadId: String,
    val id: String,
    val session: String?,
    val text: String,
    val createdAt: Long,
    val photos: List<PhotoPayload>,
  ) : Event

  data class MessageSettled(val id: String, val key: String) : Event

  data class ThreadActivity(
    val threadId: String,
    val kind: String,
    val notice: String?,
    val resolved: Boolean,
    val messageId: String?,
  ) : Event

  data class DraftConsumed(val id: String) : Event

  data class PhotosPending(val ids: List<String>) : Event

  class PhotoReady(val photo: PhotoPayload) : Event

  data class PhotoFailure(val id: String, val message: String) : Event

  data class PhotoRemoved(val id: String) : Event

  data class LabelsLoaded(val labels: Map<String, List<String>>) : Event

  data class ModeChanged(val mode: ConnectionState) : Event

  data class BudgetNotice(val message: String) : Event

  /**
   * ThreadEffect dispatches this after each notice has been shown in the snackbar host.
   */
  data object NoticeDismissed : Event

  data object Reset : Event
}
