/*
 * Turns server events into new AppState snapshots. applyEvent switches on the event type, reads
 * the event's JSON payload and builds each result through AppState.copy, so it never writes into
 * the incoming state's maps, sets or lists. Several branches share two helpers: resetMessageStatus
 * marks a host's waiting preview item as failed, and consumeMatchedMessages removes locally
 * pending messages once a matching user message shows up in the server transcript.
 * selectFallbackHost moves the selection to a same-named host after the selected host is gone.
 * combineCallbacks, which works apart from the state, merges a list of camera state callbacks into
 * one.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Holds only static methods and a constant, so it keeps no state between calls; every result is
 * derived from the AppState passed in.
 */
public abstract class ChatEventReducer {
    /**
     * Returns the state after one server event. Unknown types return the input unchanged, as do
     * events whose payload lacks the fields a branch needs. event.hostId names the sending host,
     * and the branches compare it with selectedHostId to decide whether the visible conversation
     * is affected.
     */
    public static AppState applyEvent(AppState state, ServerEvent event) {
        String hostId = event.hostId;
        JSONObject object = event.payload;
        switch (event.type) {
            // A host announcement replaces that host's record, removes it from the gone set so it
            // counts as live again, and rebuilds its activity entry.
            case "host" -> {
                SessionInfo host = CaptureRequestHelper.parseSession(object);
                // A payload that cannot be parsed into a SessionInfo is ignored rather than
                // clearing the host.
                if (host == null) {
                    return state;
                }
                boolean busy = host.busy;
                String hostKey = host.id;
                Map hosts;
                // An empty map is replaced by an immutable singleton. Otherwise an
                // insertion-ordered copy is taken, and put on an existing key keeps that host's
                // original position. The same pattern is used for every map update below.
                if (state.hosts.isEmpty()) {
                    hosts = Collections.singletonMap(hostKey, host);
                } else {
                    LinkedHashMap hostsCopy = new LinkedHashMap<>(state.hosts);
                    hosts = hostsCopy;
                    hostsCopy.put(hostKey, host);
                }
                // A host with no recorded activity starts from a default ActivityState, so the
                // busy branch always has progress, approval and budget values to carry over.
                ActivityState previous = state.hostActivity.get(hostKey);
                if (previous == null) {
                    previous = new ActivityState(null, 31);
                }
                // A busy host keeps its progress, pending approval and budget.
                ActivityState activity;
                if (busy) {
                    activity = new ActivityState(
                            true,
                            host.activeThreadId,
                            previous.progress,
                            previous.pendingApproval,
                            previous.budget
                    );
                } else {
                    // An idle host gets a fresh activity record that carries only its active
                    // thread, dropping any progress, approval or budget it held.
                    activity = new ActivityState(host.activeThreadId, 28);
                }
                Map activities;
                if (state.hostActivity.isEmpty()) {
                    activities = Collections.singletonMap(hostKey, activity);
                } else {
                    LinkedHashMap activitiesCopy = new LinkedHashMap<>(state.hostActivity);
                    activities = activitiesCopy;
                    activitiesCopy.put(hostKey, activity);
                }
                // When the selected host reports busy, the reply it was awaiting has started, so
                // awaitingReply is cleared. For any other host the flag stays as it was.
                return AppState.copy(
                        state,
                        hosts,
                        null,
                        null,
                        null,
                        null,
                        SetsKt.minus(state.goneHostIds, hostKey),
                        null,
                        activities,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (busy && hostKey.equals(state.selectedHostId)) ? false : state.awaitingReply,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        8371902
                );
            }
            // A full transcript for one thread replaces any stored copy of that thread and is then
            // checked against the locally pending messages.
            case "transcript" -> {
                String threadKey = CaptureRequestHelper.optString(object, "thread_id");
                ThreadRecord thread;
                if (threadKey == null) {
                    thread = null;
                } else {
                    String title = CaptureRequestHelper.optString(object, "title");
                    // A missing or whitespace-only title falls back to "New chat", so a stored
                    // thread always has a non-blank title.
                    if (title == null || StringsKt.isBlank(title)) {
                        title = "New chat";
                    }
                    long updatedAt = CaptureRequestHelper.optLong(object, "updated_at");
                    List display = CaptureRequestHelper.parseMessageList(object.optJSONArray("display"));
                    thread = new ThreadRecord(threadKey, title, updatedAt, display);
                }
                // A transcript without thread_id cannot be keyed and is dropped.
                if (thread == null) {
                    return state;
                }
                String threadId = thread.id;
                // Follow the thread only for hosts this client sent to, or when no
                // thread is active yet.
                boolean adopt = Intrinsics.areEqual(hostId, state.selectedHostId)
                        && (state.sentHostIds.contains(hostId) || state.activeThreadId == null);
                // A transcript overwrites the stored thread with the same id entirely; it does not
                // merge with earlier deltas.
                Map threads;
                if (state.threads.isEmpty()) {
                    threads = Collections.singletonMap(threadId, thread);
                } else {
                    LinkedHashMap threadsCopy = new LinkedHashMap<>(state.threads);
                    threads = threadsCopy;
                    threadsCopy.put(threadId, thread);
                }
                // The host is removed from sentHostIds as soon as one transcript arrives, so later
                // transcripts from that host switch the active thread only when none is set.
                // Pending matching then runs on the updated thread map.
                return consumeMatchedMessages(
                        AppState.copy(
                                state,
                                null,
                                null,
                                null,
                                null,
                                adopt ? threadId : state.activeThreadId,
                                null,
                                threads,
                                null,
                                SetsKt.minus(state.sentHostIds, hostId),
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                8387935
                        ),
                        hostId,
                        threadId
                );
            }
            // A delta patches the message list of a thread that is already stored. Deltas for
            // unknown threads are dropped, because there is no base list to splice into.
            case "delta" -> {
                String threadId = CaptureRequestHelper.optString(object, "thread_id");
                Map threads;
                if (threadId == null) {
                    return state;
                }
                ThreadRecord thread = state.threads.get(threadId);
                if (thread == null) {
                    return state;
                }
                List messages = thread.messages;
                // from is the index where the new messages begin, and it defaults to the current
                // size, which means append. It is clamped to the list bounds: with 5 stored
                // messages, from 3 plus 2 new messages keeps messages 0 to 2 and gives 5 in total,
                // from 9 becomes 5 (append) and from -1 becomes 0 (replace all).
                int from = RangesKt.coerceIn(object.optInt("from", messages.size()), 0, messages.size());
                List appended = CaptureRequestHelper.parseMessageList(object.optJSONArray("messages"));
                // The thread's id, title and updatedAt are kept, and only the message list
                // changes.
                ThreadRecord updated = new ThreadRecord(thread.id, thread.title, thread.updatedAt, CollectionsKt.plus(messages.subList(0, from), appended));
                if (state.threads.isEmpty()) {
                    threads = Collections.singletonMap(threadId, updated);
                } else {
                    LinkedHashMap threadsCopy = new LinkedHashMap<>(state.threads);
                    threadsCopy.put(threadId, updated);
                    threads = threadsCopy;
                }
                // Any delta from the selected host means the reply has begun, so awaitingReply is
                // cleared. The new messages are then matched against pending messages of this
                // thread.
                return consumeMatchedMessages(
                        AppState.copy(
                                state,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                threads,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                Intrinsics.areEqual(hostId, state.selectedHostId) ? false : state.awaitingReply,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                8372095
                        ),
                        hostId,
                        threadId
                );
            }
            // A state event fully replaces the host's activity record with the payload's busy
            // flag, active thread, progress text, pending approval and budget prompt. Fields
            // missing from the payload become null or false and are not kept from the previous
            // record.
            case "state" -> {
                Object pendingValue = object.optJSONObject("pending");
                PendingApproval approvalRequest = null;
                // optJSONObject yields a JSONObject or null, so approvalRequest is set only when a
                // pending object exists. A missing id becomes the empty string, a missing name
                // becomes "tool", and args are turned into a string through stringifyJson.
                if (pendingValue instanceof JSONObject pending) {
                    String string = CaptureRequestHelper.optString(pending, "id");
                    if (string == null) {
                        string = "";
                    }
                    String string2 = CaptureRequestHelper.optString(pending, "name");
                    if (string2 == null) {
                        string2 = "tool";
                    }
                    approvalRequest = new PendingApproval(string, string2, CaptureRequestHelper.stringifyJson(pending.opt("args")));
                }

                Object budgetValue = object.opt("budget");
                String string3 = null;
                BudgetPrompt budget;
                // The budget may come as an object with an optional message, which falls back to a
                // default sentence, or as a bare string used as it is. Any other type, or a
                // missing budget, means no prompt.
                if (budgetValue instanceof JSONObject budgetObj) {
                    string3 = CaptureRequestHelper.optString(budgetObj, "message");
                    if (string3 == null) {
                        string3 = "This turn has used its budget.";
                    }
                    budget = new BudgetPrompt(string3);
                } else if (budgetValue instanceof String budgetMessage) {
                    budget = new BudgetPrompt(budgetMessage);
                } else {
                    budget = null;
                }

                boolean busy = object.optBoolean("busy", false);
                String activeThreadId = CaptureRequestHelper.optString(object, "active_thread_id");

                Object progressValue = object.opt("progress");
                String progressText;
                // Progress may be absent or JSON null (no text), a string (blank means no text),
                // an object with round and toolCalls counters, or any other value, which is shown
                // through toString.
                if(progressValue == null || progressValue.equals(JSONObject.NULL)){
                    progressText = null;
                }else if (progressValue instanceof String progressString) {
                    progressText =
                            StringsKt.isBlank((CharSequence) progressString) ? null : progressString;
                } else if (progressValue instanceof JSONObject progressJson) {
                    // For example, {"round":2,"toolCalls":1} gives the parts "Round 2" and "1 tool
                    // call", joined with " · ". Any count other than 1, including 0, uses the
                    // plural "tool calls".
                    ListBuilder parts = new ListBuilder(10);
                    if (progressJson.has("round")) {
                        parts.add("Round " + progressJson.optInt("round"));
                    }

                    if (progressJson.has("toolCalls")) {
                        int toolCalls = progressJson.optInt("toolCalls");
                        String toolLabel = toolCalls == 1 ? "1 tool call" : (toolCalls + " tool calls");
                        parts.add(toolLabel);
                    }

                    progressText = ListUtils.joinToString(
                            CollectionsKt.build(parts),
                            " · ",
                            null,
                            null,
                            null,
                            62
                    );
                    // An object with neither key yields an empty joined string, which is stored as
                    // no progress.
                    if (StringsKt.isBlank(progressText)) {
                        progressText = null;
                    }
                } else {
                    progressText = progressValue.toString();
                }

                ActivityState status = new ActivityState(
                        busy,
                        activeThreadId,
                        progressText,
                        approvalRequest,
                        budget
                );

                // finishedTurn is true only on the transition from busy to idle. A host with no
                // earlier record never counts as having finished a turn.
                ActivityState previous = state.hostActivity.get(hostId);
                boolean finishedTurn = previous != null && previous.busy && !busy;

                Map activities;
                if (state.hostActivity.isEmpty()) {
                    activities = Collections.singletonMap(hostId, status);
                } else {
                    LinkedHashMap activitiesCopy = new LinkedHashMap<>(state.hostActivity);
                    activitiesCopy.put(hostId, status);
                    activities = activitiesCopy;
                }

                Map hosts = state.hosts;
                SessionInfo host = state.hosts.get(hostId);

                // The host list is updated only for a host it already knows. A state event for an
                // unknown host changes the activity map but adds no host record. When the event
                // carries no active thread, the host keeps its previous active thread.
                if(host != null){
                    String oldActiveThreadId = activeThreadId != null ? activeThreadId : host.activeThreadId;
                    SessionInfo updated = new SessionInfo(host.id, host.name, host.displayName, host.detail, busy, oldActiveThreadId, host.threads, host.updatedAt);
                    if (hosts.isEmpty()) {
                        hosts = Collections.singletonMap(hostId, updated);
                    } else {
                        LinkedHashMap hostsCopy = new LinkedHashMap<>(hosts);
                        hostsCopy.put(hostId, updated);
                        hosts = hostsCopy;
                    }
                }
                // For the selected host, awaitingReply is cleared while it is busy and also on the
                // step where it stops being busy. This covers a turn that started and ended
                // between two state events.
                return AppState.copy(state, hosts, null, null, null, null, null, null, activities, null, null, null, null, null, (Intrinsics.areEqual(hostId, state.selectedHostId) && (busy || finishedTurn)) ? false : state.awaitingReply, null, null, null, null, null, null, null, null, 8371966);
            }
            // A preview result finishes the host's outstanding preview request. It either fills in
            // a waiting preview item or opens a dialog for it.
            case "preview" -> {
                String url = CaptureRequestHelper.optString(object, "url");
                // With no url the preview failed: the waiting item is marked failed through
                // resetMessageStatus, and the host stops awaiting a preview.
                if (url == null) {
                    return AppState.copy(ChatEventReducer.resetMessageStatus(state, hostId), null, null, null, null, null, null, null, null, null, SetsKt.minus(state.awaitingPreviewHostIds, hostId), null, null, null, false, null, null, null, null, null, null, null, null, 8387583);
                }
                // When pendingPreviewIds holds an item id for this host, that item's status
                // becomes a Preview with the url and the optional byte count. The host's entry is
                // then removed, so a second preview event for the host takes the dialog path
                // below.
                String messageId = state.pendingPreviewIds.get(hostId);
                if (messageId != null) {
                    // bytes stays null when the key is absent or JSON null, so a real size of 0
                    // can still be told apart from an unknown size.
                    Long bytes = object.has("bytes") && !object.isNull("bytes") ? object.optLong("bytes") : null;
                    ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(state.previewItems, 10));
                    for (PlanRecord item : (Iterable<PlanRecord>) state.previewItems) {
                        if (item.id.equals(messageId)) {
                            item = PlanRecord.copy(item, null, new PlanStatus.Preview(url, bytes), 255);
                        }
                        items.add(item);
                    }
                    return AppState.copy(state, null, null, null, null, null, null, null, null, null, SetsKt.minus(state.awaitingPreviewHostIds, hostId), null, items, MapUtils.minus(hostId, state.pendingPreviewIds), false, null, null, null, null, null, null, null, null, 8375295);
                }
                // With no thread_id, the active thread is used only if the event comes from the
                // selected host. A preview from another host without thread_id gets no message
                // context.
                String threadId = CaptureRequestHelper.optString(object, "thread_id");
                String lookupThreadId;
                if (threadId == null) {
                    lookupThreadId =
                            Intrinsics.areEqual(hostId, state.selectedHostId) ? state.activeThreadId : null;
                } else {
                    lookupThreadId = threadId;
                }
                ThreadRecord candidate;
                List messages = (lookupThreadId == null || (candidate = state.threads.get(lookupThreadId)) == null) ? null : candidate.messages;

                Long bytes = object.has("bytes") && !object.isNull("bytes") ? object.optLong("bytes") : null;
                // A non-positive event timestamp is treated as missing, and the local clock is
                // used instead.
                long timestamp = event.timestamp > 0L ? event.timestamp : System.currentTimeMillis();
                ChatMessage lastMessage = messages != null ? (ChatMessage) CollectionsKt.lastOrNull(messages) : null;
                // The dialog records the raw thread_id, which can be null even when a fallback
                // thread was used for the lookup. It also records the id of that thread's last
                // message, and whether a message list was found at all.
                DialogState dialog = new DialogState(
                        hostId,
                        url,
                        bytes,
                        threadId,
                        timestamp,
                        lastMessage != null ? lastMessage.id : null,
                        messages != null
                );
                // Dialogs are appended, so repeated previews queue up rather than replace each
                // other.
                return AppState.copy(state, null, null, null, null, null, null, null, null, null, SetsKt.minus(state.awaitingPreviewHostIds, hostId), CollectionsKt.plus(state.dialogs, dialog), null, null, false, null, null, null, null, null, null, null, null, 8385535);
            }
            // A host leaving removes every trace of it: its host record, activity, sent and
            // preview-waiting flags, any waiting preview item, and its pending messages. It is
            // also added to goneHostIds, which selectFallbackHost reads.
            case "host_gone" -> {
                String fromId = CaptureRequestHelper.optString(object, "host_id");
                // The payload's host_id takes precedence over the event's sender, so one host can
                // report that another has gone.
                String target = fromId != null ? fromId : hostId;
                AppState with = ChatEventReducer.resetMessageStatus(state, target);
                StatusNotice currentNotice = with.statusNotice;
                Iterable<PendingMessage> iterable = with.pendingMessages;
                ArrayList list = new ArrayList();
                ArrayList list2 = new ArrayList();
                // Splits the pending messages, keeping their order, into those addressed to the
                // gone host (list) and all others (list2). Only list2 remains pending.
                for (PendingMessage obj : iterable) {
                    if (Intrinsics.areEqual(obj.hostId, target)) {
                        list.add(obj);
                    } else {
                        list2.add(obj);
                    }
                }
                if (!list.isEmpty()) {
                    // Fold the dropped messages' text into the notice and give their tool calls back to the draft.
                    List noticeTexts = CollectionsKt.listOfNotNull(currentNotice == null ? null : currentNotice.text);
                    // Each dropped message's text is added after the existing notice text. Blank
                    // entries are removed, so an empty notice or an empty message adds no stray
                    // separator.
                    ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Object message : list) {
                        texts.add(((PendingMessage) message).text);
                    }
                    ArrayList collection = new ArrayList();
                    for (Object text : CollectionsKt.plus(noticeTexts, texts)) {
                        if (!StringsKt.isBlank((String) text)) {
                            collection.add(text);
                        }
                    }
                    // The dropped messages' attachments come first and the current draft
                    // attachments after them. They are then deduplicated by id, keeping the first
                    // occurrence.
                    ArrayList calls = new ArrayList();
                    for (Object message : list) {
                        CollectionsKt.addAll(calls, ((PendingMessage) message).attachments);
                    }
                    List<PhotoPayload> previousToolCalls = CollectionsKt.plus(calls, with.draftAttachments);
                    List<PhotoPayload> collection2 = new ArrayList<>();
                    Set seen = new HashSet();
                    for (Object call : previousToolCalls) {
                        if (seen.add(((PhotoPayload) call).getId())) {
                            collection2.add((PhotoPayload) call);
                        }
                    }
                    // The draft holds at most 4 items in total.
                    int room = 4 - with.pendingUploads.size();
                    // With 3 pending uploads, room is 1 and only the first attachment in the
                    // merged list is kept. With 5 uploads, room is -1 and is clamped to 0, so the
                    // draft attachment list becomes empty.
                    List<PhotoPayload> withCalls = CollectionsKt.take(collection2, room < 0 ? 0 : room);
                    StatusNotice notice = currentNotice;
                    // When at least one non-blank text exists, the notice takes the id of the last
                    // dropped message, and the texts are joined with a blank line between them.
                    // Otherwise the previous notice is kept as it was.
                    if (!collection.isEmpty()) {
                        PendingMessage last = (PendingMessage) CollectionsKt.last(list);
                        String str = last.id;
                        String z = ListUtils.joinToString(collection, "\n\n", null, null, null, 62);
                        notice = new StatusNotice(str, z);
                    }
                    with = AppState.copy(with, null, null, null, null, null, null, null, null, null, null, null, null, null, false, list2, null, notice, withCalls, null, null, null, null, 7946239);
                }
                // These removals use the original state's collections, and the preview cleanup has
                // already been applied to with. awaitingReply is cleared only when the gone host
                // was the selected one.
                return AppState.copy(with, MapUtils.minus(target, state.hosts), null, null, null, null, SetsKt.plus(state.goneHostIds, target), null, MapUtils.minus(target, state.hostActivity), SetsKt.minus(state.sentHostIds, target), SetsKt.minus(state.awaitingPreviewHostIds, target), null, null, null, Intrinsics.areEqual(target, state.selectedHostId) ? false : with.awaitingReply, null, null, null, null, null, null, null, null, 8370366);
            }
            // An error clears the host's sent and preview-waiting flags and fails its waiting
            // preview item. The message is shown only when the error comes from the selected host.
            // A command_id then decides what happens to pending messages.
            case "error" -> {
                String errorMessage = CaptureRequestHelper.optString(object, "message");
                if (errorMessage == null) {
                    errorMessage = "Something went wrong in the studio.";
                }
                String commandId = CaptureRequestHelper.optString(object, "command_id");
                AppState copy = ChatEventReducer.resetMessageStatus(state, hostId);
                List pending = state.pendingMessages;
                // errorMessage is replaced only for the selected host; errors from background
                // hosts leave the visible error as it was.
                AppState with2 = AppState.copy(copy, null, null, null, null, null, null, null, null, SetsKt.minus(state.sentHostIds, hostId), SetsKt.minus(state.awaitingPreviewHostIds, hostId), null, null, null, Intrinsics.areEqual(hostId, state.selectedHostId) ? false : state.awaitingReply, null, null, null, null, null, null, Intrinsics.areEqual(hostId, state.selectedHostId) ? errorMessage : state.errorMessage, null, 6273535);
                // Without command_id the error touches no pending message and with2 is returned.
                if (commandId != null) {
                    if (pending == null || !pending.isEmpty()) {
                        Iterator statusIterator = pending.iterator();
                        if (statusIterator.hasNext()) {
                            do {
                                PendingMessage message = (PendingMessage) statusIterator.next();
                                // When any pending message carries this command id, every message
                                // with that id is removed and folded into the notice and draft, as
                                // in the host_gone branch. The method returns on the first such
                                // match.
                                if(Intrinsics.areEqual(message.commandId, commandId)) {
                                    Iterable<PendingMessage> iterable = with2.pendingMessages;
                                    ArrayList list = new ArrayList();
                                    ArrayList list2 = new ArrayList();
                                    for (PendingMessage obj : iterable) {
                                        if(Intrinsics.areEqual(obj.commandId, commandId)) {
                                            list.add(obj);
                                        }else{
                                            list2.add(obj);
                                        }
                                    }

                                    if(list.isEmpty()) {
                                        return with2;
                                    }

                                    List noticeTexts = CollectionsKt.listOfNotNull(with2.statusNotice == null ? null : with2.statusNotice.text);
                                    ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                    for (Object failed : list) {
                                        texts.add(((PendingMessage) failed).text);
                                    }

                                    ArrayList collection = new ArrayList();
                                    for (Object text : CollectionsKt.plus(noticeTexts, texts)) {
                                        if(!StringsKt.isBlank((String) text)) {
                                            collection.add(text);
                                        }
                                    }
                                    ArrayList calls = new ArrayList();
                                    for (Object failed : list) {
                                        CollectionsKt.addAll(calls, ((PendingMessage) failed).attachments);
                                    }
                                    List<PhotoPayload> previousToolCalls = CollectionsKt.plus(calls, with2.draftAttachments);
                                    List<PhotoPayload> collection2 = new ArrayList<>();
                                    Set seen = new HashSet();
                                    for (Object call : previousToolCalls) {
                                        if(seen.add(((PhotoPayload) call).getId())) {
                                            collection2.add((PhotoPayload) call);
                                        }
                                    }
                                    // As in host_gone, the draft attachments are capped at 4 minus
                                    // the number of pending uploads, with a floor of 0.
                                    int room = 4 - with2.pendingUploads.size();
                                    List<PhotoPayload> withCalls = CollectionsKt.take(collection2, room >= 0 ? room : 0);
                                    StatusNotice notice2 = with2.statusNotice;
                                    if(!collection.isEmpty()) {
                                        PendingMessage pendingMessage2 = (PendingMessage) CollectionsKt.last(list);
                                        String str = pendingMessage2.id;
                                        String z = ListUtils.joinToString(collection, "\n\n", null, null, null, 62);
                                        notice2 = new StatusNotice(str, z);
                                    }
                                    return AppState.copy(with2, null, null, null, null, null, null, null, null, null, null, null, null, null, false, list2, null, notice2, withCalls, null, null, null, null, 7946239);
                                }
                            } while (statusIterator.hasNext());
                        }
                    }
                    // This second pass runs only when no pending message carried the command id.
                    // It records the error under command_id, but only if this host has a pending
                    // message with no command id yet.
                    if(pending == null || !pending.isEmpty()) {
                        Iterator statusIterator2 = pending.iterator();
                        if(statusIterator2.hasNext()) {
                            do {
                                PendingMessage pendingMessage3 = (PendingMessage) statusIterator2.next();
                                if(!Intrinsics.areEqual(pendingMessage3.hostId, hostId)) {
                                    continue;
                                }
                                if(pendingMessage3.commandId != null) {
                                    continue;
                                }
                                // Putting an existing command id replaces its message but keeps
                                // its place in the insertion order, so retries of the same command
                                // do not count as newer.
                                Map statuses;
                                if (with2.commandErrors.isEmpty()) {
                                    statuses = Collections.singletonMap(commandId, errorMessage);
                                } else {
                                    LinkedHashMap statusesCopy = new LinkedHashMap<>(with2.commandErrors);
                                    statusesCopy.put(commandId, errorMessage);
                                    statuses = statusesCopy;
                                }
                                // Keep only the 16 most recent command errors.
                                Iterable recent = CollectionsKt.takeLast(CollectionsKt.toList((Iterable) statuses.entrySet()), 16);
                                // The rebuilt map is insertion-ordered, with room for at least 16
                                // entries. With 17 entries the first-inserted one is dropped.
                                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(recent, 10));
                                Map trimmed = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                                for (Map.Entry entry : (Iterable<Map.Entry>) recent) {
                                    trimmed.put(entry.getKey(), entry.getValue());
                                }
                                // Pending messages stay untouched here; only the error map is
                                // replaced.
                                return AppState.copy(with2, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, trimmed, null, null, null, null, null, null, 8323071);
                            } while(statusIterator2.hasNext());
                        }
                    }
                }

                // Reached when command_id is missing or no pending message qualifies for either
                // pass.
                return with2;
            }
            // Types this reducer does not handle leave the state unchanged, so new server event
            // types do no harm.
            default -> {
                return state;
            }
        }
    }

    /**
     * Marks the host's waiting preview item as failed, but only while its status is
     * PlanStatus.Started.INSTANCE. The host's pendingPreviewIds entry is removed in either case. With no
     * entry, the same state is returned.
     */
    public static AppState resetMessageStatus(AppState state, String hostId) {
        // The map lookup decides everything: without an entry, no list is rebuilt and the same
        // instance is returned.
        String itemId = state.pendingPreviewIds.get(hostId);
        if (itemId == null) {
            return state;
        }

        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(state.previewItems, 10));
        for (PlanRecord item : (Iterable<PlanRecord>) state.previewItems) {
            // Only a Started item moves to Failed. An item that already has a Preview or Failed
            // status keeps it, while the host's map entry is still removed.
            if (item.id.equals(itemId) && Intrinsics.areEqual(item.status, PlanStatus.Started.INSTANCE)) {
                item = PlanRecord.copy(item, null, PlanStatus.Failed.INSTANCE, 255);
            }
            items.add(item);
        }

        return AppState.copy(
                state,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                items,
                MapUtils.minus(hostId, state.pendingPreviewIds),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                8376319
        );
    }

    /**
     * An empty list gets a callback that ignores events, and a single element is returned as it
     * is. Two or more are passed to a CompositeStateCallback. The list is assumed to hold only
     * CameraDevice.StateCallback objects, since the single case casts it.
     */
    public static CameraDevice.StateCallback combineCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new EmptyStateCallback();
        } else if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        } else {
            return new CompositeStateCallback(
                    callbacks
            );
        }
    }

    /**
     * Keeps the selection valid against the current host map. If the selected host exists but its
     * name changed, only the stored name is refreshed. If it is missing and listed as gone,
     * another host with the remembered name takes its place. In every other case the state is
     * returned unchanged.
     */
    public static AppState selectFallbackHost(AppState state) {
        SessionInfo bestMatch = null;
        String hostKey = state.selectedHostId;
        if (hostKey != null) {
            Map hosts = state.hosts;
            SessionInfo selected = (SessionInfo) hosts.get(hostKey);

            if (selected != null) {
                // The stored name is compared and rewritten only on a mismatch, so repeated calls
                // return the same instance.
                if (!selected.name.equals(state.selectedHostName)) {
                    return AppState.copy(
                            state,
                            null,
                            null,
                            null,
                            selected.name,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            8388591
                    );
                }
            } else {
                String selectedHostKey = state.selectedHostId;

                // The selected host must be listed in goneHostIds, so a host that merely has not
                // arrived yet keeps the selection.
                if (selectedHostKey != null && !hosts.containsKey(selectedHostKey) && state.goneHostIds.contains(selectedHostKey)) {
                    String targetKey = state.selectedHostName;

                    if (targetKey != null) {
                        Iterable candidates = hosts.values();
                        List list = new ArrayList();
                        for (Object candidate : candidates) {
                            SessionInfo host = (SessionInfo) candidate;
                            // Candidates must share the remembered name exactly and have a
                            // different id. An empty remembered name is compared with null, which
                            // matches no host, so no fallback happens.
                            if (host.name.equals(!targetKey.isEmpty() ? targetKey : null) && !host.id.equals(hostKey)) {
                                list.add(candidate);
                            }
                        }

                        // Picks the most recently updated candidate. Ties keep the earlier one in
                        // map order, because only a strictly greater updatedAt replaces it.
                        SessionInfo newest = null;
                        long newestUpdatedAt = -1L;
                        for (Object candidate : list) {
                            SessionInfo host = (SessionInfo) candidate;
                            if (newest == null || host.updatedAt > newestUpdatedAt) {
                                newest = host;
                                newestUpdatedAt = host.updatedAt;
                            }
                        }

                        bestMatch = newest;
                    }
                }

                if (bestMatch != null) {
                    String preferredThreadId = state.activeThreadId;

                    String selectedThreadId;
                    // The active thread is kept if the new host lists a thread with that id.
                    // Otherwise, or when none is set, the new host's own active thread is used.
                    if (preferredThreadId == null) {
                        selectedThreadId = bestMatch.activeThreadId;
                    } else {
                        List threadIds = bestMatch.threads;
                        Iterator it = threadIds.iterator();
                        boolean found = false;

                        while (it.hasNext()) {
                            ThreadInfo thread = (ThreadInfo) it.next();
                            if (thread.id.equals(preferredThreadId)) {
                                found = true;
                                break;
                            }
                        }

                        if (found) {
                            selectedThreadId = preferredThreadId;
                        } else {
                            selectedThreadId = bestMatch.activeThreadId;
                        }
                    }

                    return AppState.copy(
                            state,
                            null,
                            null,
                            bestMatch.id,
                            null,
                            selectedThreadId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            8372183
                    );
                }
            }
        }

        return state;
    }

    /**
     * Removes pending messages that the server has confirmed in the given thread of the given
     * host. This keeps a locally echoed message from showing twice once the transcript or delta
     * contains it.
     */
    public static AppState consumeMatchedMessages(AppState state, String hostId, String threadId) {
        List pending = state.pendingMessages;
        // With nothing pending, or when the thread is not stored, the input state is returned.
        if(!pending.isEmpty()) {
            ThreadRecord thread = state.threads.get(threadId);
            if(thread == null) {
                return state;
            }

            Iterable messages = thread.messages;
            // set holds the ids of transcript messages already claimed in this pass, so two
            // identical pending messages must match two different transcript messages. map
            // collects each claimed message's attachment ids.
            Set set = new HashSet();
            Map map = new HashMap();
            List remainingPendingMessages = new ArrayList();

            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                PendingMessage pending2 = (PendingMessage) item;
                // A pending message is checked when its thread id equals this thread. One with no
                // thread id is checked when it was sent to this host.
                boolean match = Intrinsics.areEqual(pending2.threadId, threadId) || pending2.threadId == null && Intrinsics.areEqual(pending2.hostId, hostId);
                ChatMessage found = null;
                if(match) {
                    Iterator iterator2 = messages.iterator();
                    while (iterator2.hasNext()) {
                        Object item2 = iterator2.next();
                        ChatMessage message = (ChatMessage) item2;
                        // A match must be a user message that is not excluded and whose trimmed
                        // text equals the pending text. Only the transcript side is trimmed. If
                        // the pending message has attachments, the match must carry photos. Its
                        // timestamp must be unknown (<=0) or no more than five minutes before
                        // sentAt: with sentAt 1,000,000 ms, any timestamp from 700,000 ms on
                        // qualifies.
                        if(message.role.equals("user") && !pending2.excludedMessageIds.contains(message.id) && (Intrinsics.areEqual(StringsKt.trim((CharSequence) message.text).toString(), pending2.text) && (pending2.attachments.isEmpty() || message.photoCount > 0) && (message.timestamp <= 0 || message.timestamp >= pending2.sentAt - ChatEventReducer.PENDING_TIMESTAMP_SKEW_MS)) && !set.contains(message.id)) {
                            found = message;
                            break;
                        }
                    }

                    ChatMessage cm = found;
                    if (cm != null) {
                        // Only a pending message with attachments adds an entry, mapping the
                        // transcript message id to the attachment ids so they can be looked up
                        // later.
                        set.add(cm.id);
                        if (!pending2.attachments.isEmpty()) {
                            ArrayList callIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(pending2.attachments, 10));
                            Iterator callIterator = pending2.attachments.iterator();
                            while (callIterator.hasNext()) {
                                callIds.add(((PhotoPayload) callIterator.next()).getId());
                            }
                            map.put(cm.id, callIds);
                        }
                    }

                    // A matched pending message is dropped; unmatched ones, and those for other
                    // threads, keep their original order.
                    if (found != null) {
                        continue;
                    }
                }

                remainingPendingMessages.add(item);
            }


            // A new state is built only when at least one pending message was matched; the
            // attachment map is merged into messageToolCallIds.
            if (remainingPendingMessages.size() != pending.size()) {
                return AppState.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        remainingPendingMessages,
                        null,
                        null,
                        null,
                        null,
                        MapsKt.plus(state.messageToolCallIds, map),
                        null,
                        null,
                        7307263
                );
            }
        }

        return state;
    }

    /**
     * Allowed clock difference between when a message was sent locally and the server timestamp on
     * the echoed transcript message: 5 × 60 × 1000 = 300,000 ms.
     */
    public static final long PENDING_TIMESTAMP_SKEW_MS = 5 * 60 * 1000L;
}
