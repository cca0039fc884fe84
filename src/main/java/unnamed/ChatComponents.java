/*
 * Compose UI for a remote chat screen: a shared empty-state block, a chat thread list, a message
 * input bar, a loading surface, closed-chat and sign-in placeholders, the top-level studio screen
 * and an animated turn-status row, plus a filter for HTTP header names. showStudioScreen collects
 * account state and view-model state, shows the sign-in prompt while the account is not signed in,
 * and otherwise builds a scaffold from remembered lambdas, with an optional camera dialog.
 * showChatThread turns an AppState snapshot into a remembered list of chat items. It also derives
 * a TurnPhase from the newest message's open tool calls, then draws either a centred placeholder
 * box or a reverse-layout LazyColumn. Every composable here uses the same protocol: open a restart
 * group, pack per-argument change bits, run the body or skip to the group end, close the group,
 * and register a restart listener that re-invokes the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members and, being abstract, is never instantiated here.
 */
public abstract class ChatComponents {

    /**
     * Draws a column centred horizontally: a 56-size badge box holding the icon, a 16 spacer, the
     * title, a 4 spacer, then the message in the body style. Only the icon is compared here; the
     * change bits for title and message come from the caller's changedFlags, which every caller in
     * this class passes as 432.
     */
    public static final void showEmptyState(ImageVector icon, String title, String message, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1270872818);
        // Each tracked argument gets a slot in the flag int: 4 means changed and 2 means the same
        // as last time, ORed onto the caller's bits.
        int dirty = changedFlags | (composer.changed(icon) ? 4 : 2);
        // The body runs unless the masked flags show every tracked argument as unchanged; in that
        // case skipToGroupEnd reuses the previously emitted nodes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The column fills the available width and is padded by 32 through the helper's
            // defaulted overload.
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 32.0F, 0.0F, 2);
            Alignment centerHorizontally = Alignment.centerHorizontally;
            // Top arrangement with horizontal centring; the column policy is built once here and
            // installed on the node below.
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.top, centerHorizontally, composer, 48);
            // Key hash, composition locals and the materialized modifier must be read before
            // startReusableNode, because they belong to the parent group's position.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            // Opens the node group: on first composition at this position (inserting) a new layout
            // node is built from the constructor, otherwise the existing node is reused, and the
            // setters below update its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocals, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is recorded only when the node is new or the remembered hash differs,
            // so an unchanged node is not rewritten each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materialized);
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            // A 56 by 56 square that becomes the tinted badge behind the icon.
            Modifier badgeSize = androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 56.0F);
            CompositionLocalKey localColors = ThemeLocals.colors;
            // The badge colour comes from the theme's secondaryContainer, read through the
            // composition local so it follows theme changes, with the default shape.
            Modifier badgeModifier = androidx.compose.foundation.FoundationModifiers.background(badgeSize, ((ColorPalette) composer.consume(localColors)).secondaryContainer, DpDefaults.defaultShape);
            // The box centres its single child, the icon, inside the badge.
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifiers.materialize(composer, badgeModifier);
            // Same node protocol as the column above, reusing the constructor and setters, now for
            // the nested badge box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                Errors.recordNode(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, badgeMaterialized);
            // The icon has no content description and is tinted onSecondaryContainer; the icon's
            // own change bits (dirty & 0xe) are passed through so the icon can skip when the
            // argument is unchanged.
            IconComposables.Icon(icon, null, null, ((ColorPalette) composer.consume(localColors)).onSecondaryContainer, composer, dirty & 0xe | 0x30, 4);
            // Closes the badge box node; the spacer and texts that follow belong to the outer
            // column.
            composer.endGroup(true);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierRoot, 16.0F));
            CompositionLocalKey localTypography = TypographyLocals.LOCAL;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(localTypography)).title;
            // The title uses the typography scale's title style and the centring TextAlignment;
            // its colour is left at the default.
            TextCompose.Text(title, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130046);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierRoot, 4.0F));
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(localTypography)).body;
            // The message differs from the title only in style (body) and an explicit
            // onSurfaceVariant colour.
            TextCompose.Text(message, null, ((ColorPalette) composer.consume(localColors)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
            // Closes the outer column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate this scope; otherwise
        // the listener reruns the function with the same four values.
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new FourArgRestart(icon, title, message, changedFlags, 13);
        }
    }

    /**
     * Renders one chat thread: builds and remembers a merged list of messages, dialogs, plan cards
     * and pending sends for the active session, derives the phase for a status row, then draws a
     * placeholder box or a scrolling list. The three callbacks are passed untouched into the list
     * content lambda; they are only compared here, to decide when that lambda must be rebuilt.
     */
    public static final void showChatThread(AppState state, Function1 onItemClick, Function1 onItemAction, Function1 onItemDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(743058423);
        // Four arguments give four two-bit slots, at 4/2, 32/16, 256/128 and 2048/1024, each
        // meaning changed or same.
        int dirty = changedFlags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onItemAction) ? 256 : 128) | (composer.changedInstance(onItemDismiss) ? 2048 : 1024);
        RequestHandle scope;
        ChatThreadRestart restart;
        // Skips only when all four argument slots report no change.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // These fields are read once and used as the remember keys below; the list is rebuilt
            // only when one of them compares unequal.
            ThreadRecord thread = state.currentThread();
            String activeSessionId = state.selectedHostId;
            Iterable pending = state.pendingMessages;
            Iterable cards = state.previewItems;
            Iterable dialogs = state.dialogs;
            String loadingThreadId = state.activeThreadId;
            Map toolCalls = state.messageToolCallIds;
            // Uses a non-short-circuit OR so every changed() call runs and advances the composer's
            // slots in the same order on each pass.
            boolean itemsChanged = composer.changed(thread) | composer.changed(dialogs) | composer.changed(cards) | composer.changed(pending)
                    | composer.changed(toolCalls) | composer.changed(activeSessionId) | composer.changed(loadingThreadId);
            // The remembered item list; the empty sentinel means this position has never stored
            // one.
            Object items = composer.rememberedValue();
            List emptyList = CollectionsKt.emptyList();
            Object empty = ComposeDefaults.empty;
            if (itemsChanged || items == empty) {
                // The current thread is read again here; a null thread or a null message list both
                // end up as the empty list.
                ThreadRecord currentThread = state.currentThread();
                List messages;
                if (currentThread != null) {
                    messages = currentThread.messages;
                } else {
                    messages = null;
                }
                if (messages == null) {
                    messages = emptyList;
                }
                // Dialogs, cards and pending messages are each kept only when belongsToSession
                // accepts their host id and timestamp for the active session id.
                ArrayList matchingDialogs = new ArrayList<>();
                for (Object element : dialogs) {
                    DialogState dialog = (DialogState) element;
                    if (ChatItems.belongsToSession(activeSessionId, state, dialog.hostId, dialog.createdAt)) {
                        matchingDialogs.add(element);
                    }
                }
                ArrayList matchingCards = new ArrayList<>();
                for (Object element : cards) {
                    PlanRecord card = (PlanRecord) element;
                    if (ChatItems.belongsToSession(activeSessionId, state, card.hostId, card.created)) {
                        matchingCards.add(element);
                    }
                }
                ArrayList matchingPending = new ArrayList<>();
                for (Object element : pending) {
                    PendingMessage pendingMessage = (PendingMessage) element;
                    if (ChatItems.belongsToSession(activeSessionId, state, pendingMessage.hostId, pendingMessage.sentAt)) {
                        matchingPending.add(element);
                    }
                }
                ArrayList built;
                // Fast path: with nothing to merge, each message maps to one item in thread order.
                if (matchingDialogs.isEmpty() && matchingCards.isEmpty() && matchingPending.isEmpty()) {
                    built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                    Iterator iterator = messages.iterator();
                    while (iterator.hasNext()) {
                        built.add(ChatItems.messageItem(state, (ChatMessage) iterator.next()));
                    }
                } else {
                    // The capacity covers every message plus every matching extra item; the list
                    // can still grow, since this is only a sizing hint.
                    int capacity = messages.size() + matchingDialogs.size() + matchingCards.size() + matchingPending.size();
                    built = new ArrayList<>(capacity);
                    // With no dialogs or cards, messages are copied in order and pending messages
                    // are appended after them below.
                    if (matchingDialogs.isEmpty() && matchingCards.isEmpty()) {
                        Iterator iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            built.add(ChatItems.messageItem(state, (ChatMessage) iterator.next()));
                        }
                    } else {
                        // Only the last matching dialog and last matching card are flagged as
                        // latest; a null id means that list is empty.
                        DialogState lastDialog = (DialogState) CollectionsKt.lastOrNull(matchingDialogs);
                        String lastDialogId = lastDialog != null ? lastDialog.url : null;
                        PlanRecord lastCard = (PlanRecord) CollectionsKt.lastOrNull(matchingCards);
                        String lastCardId = lastCard != null ? lastCard.id : null;
                        ArrayList dialogItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingDialogs, 10));
                        for (Object element : matchingDialogs) {
                            DialogState dialog = (DialogState) element;
                            // The flag compares URLs, so a dialog whose url equals the last
                            // dialog's url is also flagged; with urls a, b, a, both entries with a
                            // get true.
                            DialogItem dialogItem = new DialogItem(dialog, dialog.url.equals(lastDialogId));
                            // Each wrapper carries the item, whether it is inline, the message id
                            // it hangs on, and its creation time for ordering.
                            dialogItems.add(new AnchoredItem(dialogItem, dialog.inline, dialog.anchorMessageId, dialog.createdAt));
                        }
                        ArrayList cardItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingCards, 10));
                        for (Object element : matchingCards) {
                            PlanRecord card = (PlanRecord) element;
                            // Cards are flagged by id in the same way; an earlier card with the
                            // same id as the last one is flagged too.
                            CardItem cardItem = new CardItem(card, card.id.equals(lastCardId));
                            cardItems.add(new AnchoredItem(cardItem, card.anchored, card.origin, card.created));
                        }
                        // Dialog wrappers come before card wrappers, so within one anchor group
                        // dialogs are placed ahead of cards.
                        ArrayList combined = ListHelpers.plus(dialogItems, cardItems);
                        // Message ids are collected so an anchor can be checked in constant time.
                        HashSet messageIds = new HashSet<>();
                        Iterator iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            messageIds.add(((ChatMessage) iterator.next()).id);
                        }
                        // Inline items attached to a known message follow that message; the rest are placed by time.
                        ArrayList anchoredItems = new ArrayList<>();
                        ArrayList looseItems = new ArrayList<>();
                        for (Object element : combined) {
                            AnchoredItem anchoredItem = (AnchoredItem) element;
                            if (anchoredItem.anchored) {
                                String anchorId = anchoredItem.anchorId;
                                // An inline item with a null anchor id also counts as anchored; it
                                // lands in the null group, which is emitted before the first
                                // message. An inline item whose anchor id names no message in the
                                // thread falls through to the loose list.
                                if (anchorId == null || messageIds.contains(anchorId)) {
                                    anchoredItems.add(element);
                                    continue;
                                }
                            }
                            looseItems.add(element);
                        }
                        // LinkedHashMap keeps the order in which each anchor was first seen, and
                        // each group keeps its items in the combined order.
                        LinkedHashMap byAnchor = new LinkedHashMap<>();
                        for (Object element : anchoredItems) {
                            String anchorId = ((AnchoredItem) element).anchorId;
                            Object group = byAnchor.get(anchorId);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList<>();
                                byAnchor.put(anchorId, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(element);
                        }
                        // Loose items are ordered by ItemComparator before being interleaved with
                        // the messages.
                        List sortedLoose = CollectionsKt.sortedWith(looseItems, new ItemComparator(18));
                        // get returns null when no null-anchor group exists, so addItems can
                        // receive null here and after each message.
                        ChatItems.addItems(built, (List) byAnchor.get(null));
                        // nextLoose is a cursor into sortedLoose that only moves forward, so each
                        // loose item is emitted once.
                        int nextLoose = 0;
                        for (ChatMessage chatMessage : (List<ChatMessage>) messages) {
                            // Before each message, loose items are emitted while their time is
                            // strictly less than the message timestamp. With messages at 10 and 20
                            // and loose items in order 5, 15, 20, 25, the output is 5, message 10,
                            // 15, message 20. An item whose time equals a message's timestamp goes
                            // after that message.
                            for (; nextLoose < sortedLoose.size() && ((AnchoredItem) sortedLoose.get(nextLoose)).time < chatMessage.timestamp; nextLoose++) {
                                built.add(((AnchoredItem) sortedLoose.get(nextLoose)).item);
                            }
                            built.add(ChatItems.messageItem(state, chatMessage));
                            // A message's anchored group follows it at once, ahead of any loose
                            // item timed after it.
                            ChatItems.addItems(built, (List) byAnchor.get(chatMessage.id));
                        }
                        // Loose items not yet emitted, such as 20 and 25 in the example above, go
                        // after the last message.
                        ChatItems.addItems(built, CollectionsKt.drop(sortedLoose, nextLoose));
                    }
                    // Pending messages always go last, after the messages and any merged extras,
                    // in the order they appear in state.
                    for (Object element : matchingPending) {
                        PendingMessage pendingMessage = (PendingMessage) element;
                        String pendingId = pendingMessage.id;
                        List attachments = pendingMessage.attachments;
                        String pendingText = pendingMessage.text;
                        long sentAt = pendingMessage.sentAt;
                        int attachmentCount = attachments.size();
                        // A pending message is shown as a user-role ChatMessage with an empty tool
                        // list, its sent time, and its attachment count.
                        ChatMessage chatMessage = new ChatMessage(pendingId, "user", pendingText, sentAt, emptyList, null, attachmentCount);
                        ArrayList attachmentValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                        Iterator iterator = attachments.iterator();
                        while (iterator.hasNext()) {
                            // Only the attachment ids are kept for the item, in the same order as
                            // the attachments.
                            attachmentValues.add(((PhotoPayload) iterator.next()).getId());
                        }
                        built.add(new MessageItem(chatMessage, true, attachmentValues));
                    }
                }
                // Assistant messages with neither text nor attachment are not shown.
                ArrayList visible = new ArrayList<>();
                // Non-message items always pass. User messages pass even when blank, and a
                // non-user message is dropped only when its text is blank and its error is null.
                for (Object element : built) {
                    ChatItem chatItem = (ChatItem) element;
                    if (chatItem instanceof MessageItem) {
                        ChatMessage chatMessage = ((MessageItem) chatItem).message;
                        if (!chatMessage.role.equals("user") && StringsKt.isBlank(chatMessage.text) && chatMessage.error == null) {
                            continue;
                        }
                    }
                    visible.add(element);
                }
                // Stored so that a later pass with all keys unchanged reuses this list without
                // rebuilding or refiltering it.
                composer.updateRememberedValue(visible);
                items = visible;
            }
            List chatItems = (List) items;
            TurnState turnState = state.turnState();
            // && binds tighter than ||: awaitingReply alone makes the thread busy, while an active
            // turn counts only when its thread id equals activeThreadId.
            boolean busy = turnState.active && Intrinsics.areEqual(turnState.threadId, loadingThreadId) || state.awaitingReply;
            ThreadRecord latestThread = state.currentThread();
            List latestMessages;
            if (latestThread != null) {
                latestMessages = latestThread.messages;
            } else {
                latestMessages = null;
            }
            // The last message decides the phase; with no thread or no messages it is null and the
            // phase stays Thinking.
            ChatMessage lastMessage = (ChatMessage) CollectionsKt.lastOrNull(latestMessages != null ? latestMessages : emptyList);
            TurnPhase writing = TurnPhase.Writing;
            TurnPhase phase = TurnPhase.Thinking;
            // A user message as last entry also leaves Thinking, since the reply has not started.
            if (lastMessage != null && !lastMessage.role.equals("user")) {
                List steps = lastMessage.tools;
                ToolCall openStep = null;
                // Scans from the end for the newest tool call that has neither a result preview
                // nor an error; that is the step still open.
                ListIterator stepIterator = steps.listIterator(steps.size());
                while (stepIterator.hasPrevious()) {
                    ToolCall candidate = (ToolCall) stepIterator.previous();
                    if (candidate.resultPreview == null && !candidate.isError) {
                        openStep = candidate;
                        break;
                    }
                }
                if (openStep != null) {
                    List toolRuns = openStep.children;
                    ToolCallNode runningTool = null;
                    // Inside the open step, the newest child whose status is exactly "running" is
                    // the tool shown.
                    ListIterator runIterator = toolRuns.listIterator(toolRuns.size());
                    while (runIterator.hasPrevious()) {
                        ToolCallNode candidate = (ToolCallNode) runIterator.previous();
                        if (candidate.status.equals("running")) {
                            runningTool = candidate;
                            break;
                        }
                    }
                    String toolName;
                    if (runningTool != null) {
                        List runSteps = runningTool.tools;
                        ToolCall openRunStep = null;
                        // Within the running child the newest call without a result preview is
                        // chosen; unlike the outer scan, isError is not checked here.
                        ListIterator runStepIterator = runSteps.listIterator(runSteps.size());
                        while (runStepIterator.hasPrevious()) {
                            ToolCall candidate = (ToolCall) runStepIterator.previous();
                            if (candidate.resultPreview == null) {
                                openRunStep = candidate;
                                break;
                            }
                        }
                        // The child's label is used when all its calls have a result preview.
                        toolName = openRunStep != null ? openRunStep.name : runningTool.label;
                    } else {
                        toolName = openStep.name;
                    }
                    // Locale.ROOT keeps lowercasing independent of the device language, so keyword
                    // matching gives the same result everywhere.
                    String lowered = toolName.toLowerCase(Locale.ROOT);
                    // The name of the running tool picks the phase shown in the status line.
                    classify: {
                        // Groups are tried in order and the first match wins: "paint_furniture"
                        // matches "furniture" and becomes Furnishing, although it also contains
                        // "paint".
                        for (Object keyword : CollectionsKt.listOf(new String[]{"furnish", "furniture", "place_object", "arrange",
                                "placeholder"})) {
                            if (StringsKt.contains(lowered, (String) keyword, false)) {
                                phase = TurnPhase.Furnishing;
                                break classify;
                            }
                        }
                        // Matching is by substring, so "highlight_room" contains "light" and
                        // becomes Styling.
                        for (Object keyword : CollectionsKt.listOf(new String[]{"material", "paint", "texture", "light", "color", "colour"})) {
                            if (StringsKt.contains(lowered, (String) keyword, false)) {
                                phase = TurnPhase.Styling;
                                break classify;
                            }
                        }
                        // "get_room" and "list_walls" match through the "get_" and "list_"
                        // prefixes and become Looking.
                        for (Object keyword : CollectionsKt.listOf(new String[]{"capture", "render", "inspect", "describe", "get_", "list_",
                                "view", "validate"})) {
                            if (StringsKt.contains(lowered, (String) keyword, false)) {
                                phase = TurnPhase.Looking;
                                break classify;
                            }
                        }
                        // The fallback gives Planning when the trimmed name starts with "plan" or
                        // contains "delegate", and Building otherwise; "plan_layout" is Planning,
                        // "replan" is Building.
                        if (!StringsKt.startsWith(StringsKt.trim((CharSequence) lowered), "plan", false) && !StringsKt.contains(lowered, "delegate", false)) {
                            phase = TurnPhase.Building;
                        } else {
                            phase = TurnPhase.Planning;
                        }
                    }
                } else if (!StringsKt.isBlank(lastMessage.text)) {
                    // With no open step, a non-user last message with text means the reply is
                    // being written; blank text keeps Thinking.
                    phase = writing;
                }
            }
            // The status row shows only while busy, connected, before writing starts, and with no
            // turn error or pending prompt.
            boolean showStatus = busy && !state.isDisconnected() && phase != writing && turnState.error == null && turnState.prompt == null;
            // With nothing to list and no status to show, a full-size box centres one placeholder
            // instead of the list.
            if (chatItems.isEmpty() && !showStatus) {
                composer.startReplaceGroup(192989385);
                FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                NodeConstructor constructor = LayoutNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
                ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
                NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                // While disconnected the box stays empty; an empty replace group still marks the
                // branch.
                if (state.isDisconnected()) {
                    composer.startReplaceGroup(-1153870404);
                    composer.endGroup(false);
                } else if (state.currentThread() == null && loadingThreadId != null) {
                    // No thread object yet but an id being loaded means the thread is still on its
                    // way, so a spinner is shown.
                    composer.startReplaceGroup(-1153857581);
                    ProgressSpinner.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1153867460);
                    // Otherwise the new-chat empty state fills the box.
                    showEmptyState(NewChatIcon.get(), "New chat",
                            "Ask Planbot to lay out rooms, furnish them, or change what's there. Your studio does the work; you'll see it here as it happens.",
                            composer, 432);
                    composer.endGroup(false);
                }
                // Closes the box node first, then the replace group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
                // This early return skips the common endRestartGroup at the end, so the scope must
                // be closed and its restart listener registered here.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ChatThreadRestart(state, onItemClick, onItemAction, onItemDismiss, changedFlags, 0);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            // An empty group with its own key marks the list branch, so switching between branches
            // replaces that group instead of mixing remembered slots.
            composer.startReplaceGroup(179373131);
            composer.endGroup(false);
            // The list scroll state is remembered across compositions and is also the key for two
            // effects below.
            ListScrollState listState = SessionHandle.remember(composer);
            boolean listChanged = composer.changed(chatItems);
            Object reversed = composer.rememberedValue();
            if (listChanged || reversed == empty) {
                // The wrapper is rebuilt only when the item list instance changes; LazyColumn runs
                // with reverseLayout, so index 0 of displayItems is drawn at the bottom edge.
                reversed = new ReversedList(chatItems);
                composer.updateRememberedValue(reversed);
            }
            List displayItems = (List) reversed;
            // Three flags are each remembered once with no keys: following starts true,
            // scrollLocked and userScrolling start false, and all survive until this position
            // leaves composition.
            Object followingValue = composer.rememberedValue();
            if (followingValue == empty) {
                followingValue = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(followingValue);
            }
            ContentState following = (ContentState) followingValue;
            Object lockedValue = composer.rememberedValue();
            if (lockedValue == empty) {
                lockedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(lockedValue);
            }
            ContentState scrollLocked = (ContentState) lockedValue;
            // scrollSignal is read from the list state and keys the watch effect, so a new signal
            // restarts that effect with the same userScrolling state.
            ContentState scrollSignal = listState.scrollSignal;
            Object scrollingValue = composer.rememberedValue();
            if (scrollingValue == empty) {
                scrollingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scrollingValue);
            }
            ContentState userScrolling = (ContentState) scrollingValue;
            boolean signalChanged = composer.changed(scrollSignal);
            Object watchEffect = composer.rememberedValue();
            if (signalChanged || watchEffect == empty) {
                watchEffect = new ScrollWatchEffect(scrollSignal, userScrolling, null, 0);
                composer.updateRememberedValue(watchEffect);
            }
            // launchedEffect restarts its coroutine whenever its key, here scrollSignal, changes.
            Effects.launchedEffect(composer, (Function2) watchEffect, scrollSignal);
            boolean listStateChanged = composer.changed(listState);
            Object listEffect = composer.rememberedValue();
            if (listStateChanged || listEffect == empty) {
                // Keyed on listState, this effect receives the list state and the following flag.
                listEffect = new ListEffect(listState, following, null, 3);
                composer.updateRememberedValue(listEffect);
            }
            Effects.launchedEffect(composer, (Function2) listEffect, listState);
            // The current value of userScrolling is read here so that the follow effect restarts
            // each time it flips.
            Boolean scrolling = (Boolean) userScrolling.getValue();
            boolean scrollingChanged = composer.changed(userScrolling);
            Object followEffect = composer.rememberedValue();
            if (scrollingChanged || followEffect == empty) {
                followEffect = new FollowEffect(userScrolling, following, null);
                composer.updateRememberedValue(followEffect);
            }
            Effects.launchedEffect(composer, (Function2) followEffect, scrolling);
            String scrollKey;
            if (showStatus) {
                scrollKey = "status";
            } else {
                // With the status row shown the key is the constant "status"; otherwise it is the
                // key of displayItems' first entry, or null for an empty list.
                ChatItem newest = (ChatItem) CollectionsKt.firstOrNull(displayItems);
                scrollKey = newest != null ? newest.getKey() : null;
            }
            Integer itemCount = displayItems.size();
            boolean scrollInputsChanged = composer.changed(userScrolling) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInputsChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(listState, following, userScrolling, null, 26);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the scroll key and the item count, this effect relaunches when the edge
            // item changes or items are added or removed.
            Effects.launchedEffect(scrollKey, itemCount, (Function2) scrollEffect, composer);
            // 16 on the left and right and 12 on the top and bottom.
            PaddingValues contentPadding = new PaddingValues(16.0F, 12.0F, 16.0F, 12.0F);
            MergedAlignmentLambda alignment = new MergedAlignmentLambda(2, (byte) 0);
            // A 14 gap between items.
            Arrangements arrangement = new Arrangements(14.0F, true, alignment);
            // scrollLocked also goes into the content lambda; while it is true, user scrolling of
            // the list is turned off.
            boolean scrollEnabled = !(Boolean) scrollLocked.getValue();
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // The content lambda is rebuilt when the status flag, the phase, the display list, or
            // any callback's slot changes. A callback slot counts as changed only when its masked
            // bits equal the changed value: 32, 256 or 2048.
            boolean contentChanged = composer.changedBoolean(showStatus) | composer.changedInt(phase.ordinal()) | composer.changedInstance(displayItems)
                    | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                // Captures the status flag, items, phase, callbacks and the lock state, so list
                // rows can read and set scrollLocked.
                ContentLambda threadContent = new ContentLambda(showStatus, displayItems, phase, onItemClick, onItemAction, onItemDismiss, scrollLocked, 1);
                composer.updateRememberedValue(threadContent);
                content = threadContent;
            }
            // The fourth argument turns on reverse layout and scrollEnabled gates user scrolling.
            LazyColumnKt.LazyColumn(fillMaxSize, listState, contentPadding, true, arrangement, null, null, scrollEnabled, null, (Function1) content, composer, 28038, 352);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The same restart listener as the early return, built with a different trailing argument.
        restart = new ChatThreadRestart(state, onItemClick, onItemAction, onItemDismiss, changedFlags, 1);
        scope.listener = restart;
    }

    /**
     * Draws the message input bar: an optional attachment row above a bottom-aligned row of
     * gallery button, camera button, weighted text field, and a stop or send button. The draft
     * text lives in saveable state owned by this function; sending goes through onSend, and a
     * notice effect keyed on the notice id can act on the draft and report the notice consumed.
     */
    public static final void showEditableField(boolean running, boolean stopping, StatusNotice notice, Function1 onNoticeConsumed, List attachments,
            List pendingUploads, int attachmentSlots, Function1 onSend, Function0 onStop, Function0 onPickGallery, Function0 onOpenCamera,
            Function1 onRemoveAttachment, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(10264772);
        // Ten arguments fill this flag int. The camera callback, remove-attachment callback and
        // modifier get their slots in the second int below.
        int dirty = changedFlags | (composer.changedBoolean(running) ? 4 : 2) | (composer.changedBoolean(stopping) ? 32 : 16)
                | (composer.changed(notice) ? 256 : 128) | (composer.changedInstance(onNoticeConsumed) ? 2048 : 1024)
                | (composer.changedInstance(attachments) ? 16384 : 8192) | (composer.changedInstance(pendingUploads) ? 131072 : 65536)
                | (composer.changedInt(attachmentSlots) ? 1048576 : 524288) | (composer.changedInstance(onSend) ? 8388608 : 4194304)
                | (composer.changedInstance(onStop) ? 67108864 : 33554432) | (composer.changedInstance(onPickGallery) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changedInstance(onOpenCamera) ? 4 : 2) | (composer.changedInstance(onRemoveAttachment) ? 32 : 16);
        int dirtyExtra = (composer.changed(modifier) ? 256 : 128) | dirtyCallbacks;
        // Skips only when both ints report every argument unchanged; a change in either forces the
        // body to run.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            // With no inputs the saved draft is never reset by a key change; it is kept until this
            // position leaves composition.
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (initial == empty) {
                // The initializer lambda is remembered so that rememberSaveable receives the same
                // instance on every pass.
                initial = new InitialValueLambda(29);
                composer.updateRememberedValue(initial);
            }
            // rememberSaveable keeps the draft across activity recreation through the saved-state
            // registry.
            ContentState draftText = (ContentState) SaveableState.rememberSaveable(inputs, (Function0) initial, composer, 48);
            String noticeId = notice != null ? notice.id : null;
            // The notice effect is rebuilt when the notice or its consumed callback changes, or
            // when the draft state instance changes.
            boolean noticeChanged = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | composer.changed(draftText));
            Object noticeEffect = composer.rememberedValue();
            if (noticeChanged || noticeEffect == empty) {
                noticeEffect = new NoticeEffect(notice, onNoticeConsumed, draftText, null);
                composer.updateRememberedValue(noticeEffect);
            }
            // Keyed on the notice id, so a new notice restarts the effect; a null notice gives a
            // null key.
            Effects.launchedEffect(composer, (Function2) noticeEffect, noticeId);
            boolean inputEnabled;
            // Input is disabled both while a turn runs and while it is being stopped.
            if (!running && !stopping) {
                inputEnabled = true;
            } else {
                inputEnabled = false;
            }
            boolean canAttach;
            // Attaching also needs a free slot; 0 or a negative slot count turns the gallery and
            // camera buttons off.
            if (inputEnabled && attachmentSlots > 0) {
                canAttach = true;
            } else {
                canAttach = false;
            }
            // The caller's modifier is applied first, then full width, then 12 horizontal and 8
            // vertical padding.
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignment.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocals, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materialized);
            boolean noAttachments = attachments.isEmpty();
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            // The attachment row appears only when there are attachments or uploads in flight;
            // otherwise an empty group holds the branch.
            if (noAttachments && pendingUploads.isEmpty()) {
                composer.startReplaceGroup(-400686636);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-380074147);
                Modifier rowPadding = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 4.0F, 0.0F, 0.0F, 8.0F, 6);
                // Shifting by 12 moves the attachment and upload bits into the first two slots;
                // the remove-attachment bits are taken from dirtyExtra and moved into a later
                // slot.
                int shifted = dirty >> 12;
                PhotoComponents.PhotoSelectionRow(attachments, pendingUploads, inputEnabled, onRemoveAttachment, rowPadding, composer,
                        shifted & 0x70 | (shifted & 0xe | 0x6000) | dirtyExtra << 6 & 0x1c00);
                composer.endGroup(false);
            }
            Alignment bottom = Alignment.bottom;
            // Bottom alignment keeps the buttons on the row's bottom edge when the text field
            // grows taller.
            MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, bottom, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Errors.recordNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowMaterialized);
            // The gallery button takes onPickGallery's own bits from the top of dirty; like the
            // camera button, it is enabled only when canAttach holds.
            IconButtonKt.IconButton(onPickGallery, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 2.0F, 7), canAttach, null, null,
                    ChatIconContent.galleryIcon, composer, dirty >> 27 & 0xe | 0x180030, 56);
            // The camera button takes its flag bits from dirtyExtra, where the camera callback's
            // slot is stored.
            IconButtonKt.IconButton(onOpenCamera, androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 2.0F, 7), canAttach, null, null,
                    ChatIconContent.cameraIcon, composer, dirtyExtra & 0xe | 0x180030, 56);
            String text = (String) draftText.getValue();
            CornerShape fieldShape = DpDefaults.roundedCorner(24.0F);
            long transparent = ColorValue.transparent;
            long unspecified = ColorValue.unspecified;
            CompositionLocalKey localColors = ThemeLocals.colors;
            // Colours start from the theme's text field defaults; in the copy, unspecified keeps
            // the default and three slots are set to transparent.
            FieldColorSet fieldColors = FieldColors.of((ColorPalette) composer.consume(localColors), (SelectionColors) composer.consume(Selections.LOCAL_SELECTION))
                    .copy(unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, null,
                    transparent, transparent, transparent, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified);
            KeyboardSpec keyboard = new KeyboardSpec(0, 126);
            // Weight 1 with fill makes the field take whatever width the buttons and spacer leave.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean textChanged = composer.changed(draftText);
            Object onValueChange = composer.rememberedValue();
            if (textChanged || onValueChange == empty) {
                // Remembered per draft state, so typing writes the new value straight into
                // draftText.
                onValueChange = new ValueSetter(draftText, 13);
                composer.updateRememberedValue(onValueChange);
            }
            // The placeholder lambda is given stopping, running and attachments, so the hint can
            // follow the bar's state.
            TextFieldKt.TextField(text, (Function1) onValueChange, weight, inputEnabled, null,
                    ComposableLambdaCompose.rememberLambda(7342671, new PlaceholderContent(stopping, running, attachments), composer), null, keyboard, null, 6,
                    0, fieldShape, fieldColors, composer, 12582912);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierRoot, 8.0F));
            // The stop button shows only while running and not yet stopping; once stopping, the
            // send branch shows, but input is disabled.
            if (running && !stopping) {
                composer.startReplaceGroup(-301596086);
                long stopContainer = ((ColorPalette) composer.consume(localColors)).error;
                long stopContent = ((ColorPalette) composer.consume(localColors)).onError;
                ColorPalette palette = (ColorPalette) composer.consume(localColors);
                // The filled icon button colours are built on first use from the shared tokens and
                // cached on the palette object; later passes reuse the cached set.
                IconButtonColorSet cachedTint = palette.cachedFilledIconButtonColors;
                IconButtonColorSet buttonTint = (cachedTint == null
                        ? (palette.cachedFilledIconButtonColors = new IconButtonColorSet(ThemeLocals.tokenColor(palette, SharedTokens.ICON_CONTAINER),
                        ThemeLocals.tokenColor(palette, SharedTokens.ICON_CONTENT),
                        ColorValue.withAlpha(ThemeLocals.tokenColor(palette, SharedTokens.DISABLED_CONTAINER), SharedTokens.DISABLED_CONTAINER_ALPHA),
                        ColorValue.withAlpha(ThemeLocals.tokenColor(palette, SharedTokens.DISABLED_CONTENT), SharedTokens.DISABLED_CONTENT_ALPHA)))
                        : cachedTint).copy(stopContainer, stopContent, unspecified, unspecified);
                IconButtonKt.FilledIconButton(onStop, androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 52.0F), false, null, buttonTint, ChatIconContent.stopIcon,
                        composer, dirty >> 24 & 0xe | 0x180030, 44);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-301103062);
                // Sending needs enabled input, no uploads in flight, and either non-blank text or
                // an attachment: "  " with one attachment can send, "hi" with an upload pending
                // cannot.
                boolean canSend = inputEnabled && pendingUploads.isEmpty() && (!StringsKt.isBlank((String) draftText.getValue()) || !attachments.isEmpty());
                Modifier sendSize = androidx.compose.foundation.layout.SizeKt.size(modifierRoot, 52.0F);
                // True when onSend's own bits mark it as changed.
                boolean sendChanged = (dirty & 0x1c00000) == 8388608;
                boolean actionChanged = composer.changed(draftText) | sendChanged;
                Object sendAction = composer.rememberedValue();
                if (actionChanged || sendAction == empty) {
                    // Captures onSend and the draft state; the action is rebuilt only when either
                    // one changes.
                    sendAction = new SendAction(onSend, draftText, 2);
                    composer.updateRememberedValue(sendAction);
                }
                IconButtonKt.FilledIconButton((Function0) sendAction, sendSize, canSend, null, null, ChatIconContent.sendIcon, composer, 1572912, 56);
                composer.endGroup(false);
            }
            // Closes the button row first, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument, including the modifier, so recomposition of this scope
            // redraws the bar with identical inputs.
            scope.listener = new InputBarRestart(running, stopping, notice, onNoticeConsumed, attachments, pendingUploads, attachmentSlots, onSend,
                    onStop, onPickGallery, onOpenCamera, onRemoveAttachment, modifier, changedFlags);
        }
    }

    /**
     * Shows a Surface in the theme's primary and surfaceContainerHighest colours with fixed
     * loading content; it has no arguments apart from the flags.
     */
    public static final void showLoadingIndicator(int changedFlags, Composer composer) {
        composer.startRestartGroup(-2053322938);
        // The run decision depends only on the caller's flags, since no argument is compared here.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            CompositionLocalKey localColors = ThemeLocals.colors;
            SurfaceKt.Surface(null, null, ((ColorPalette) composer.consume(localColors)).primary, ((ColorPalette) composer.consume(localColors)).surfaceContainerHighest,
                    0.0F, 0.0F, null, ChatIconContent.loadingContent, composer, 12582912, 115);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new FlagsRestart(changedFlags);
        }
    }

    /**
     * A full-size column padded by 32 and centred on both axes, holding the closed-chat empty
     * state, a 16 spacer, and a text button that calls onBack.
     */
    public static final void showClosedChatPlaceholder(Function0 onBack, Composer composer, int changedFlags) {
        composer.startRestartGroup(-42656698);
        // onBack is the only tracked argument, so one slot, 4 for changed or 2 for same, decides
        // skipping.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 32.0F);
            Alignment centerHorizontally = Alignment.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The column centres the badge, title and message block as one unit.
            showEmptyState(ClosedChatIcon.get(), "This chat isn't open", "Pick a connected chat from Remote to continue it here.", composer, 432);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16.0F));
            // onBack's own bits are forwarded so the button can skip when the callback is
            // unchanged.
            ButtonKt.TextButton(onBack, null, false, null, null, null, null, ChatIconContent.backLabel, composer, dirty & 0xe | 0x30000000, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new CallbackRestart(changedFlags, 8, onBack);
        }
    }

    /**
     * Top-level screen: it collects account and chat state, shows the sign-in prompt when the
     * account is not signed in, and otherwise lays out a scaffold with top bar, notice host and
     * main content. The gallery and camera launchers and the camera permission dialog are wired
     * here, and the view model is shared with every lambda.
     */
    public static final void showStudioScreen(int changedFlags, Composer composer, Function0 onOpenRemote, Function1 onNavigate) {
        composer.startRestartGroup(-628241384);
        int dirty = (composer.changedInstance(onOpenRemote) ? 4 : 2) | changedFlags | (composer.changedInstance(onNavigate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The account flow is collected as state, so a sign-in or sign-out recomposes this
            // screen.
            ContentState authState = StateFactory.collectAsState(JsonFields.rememberSession(composer).getAccountFlow(), composer);
            RemoteChatStore viewModel = ChatViewModels.get(composer);
            // Every AppState emission from the view model recomposes the readers of appState.
            ContentState appState = StateFactory.collectAsState(viewModel.getState(), composer);
            Object hostValue = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (hostValue == empty) {
                // One SnackbarHostState is remembered for the screen's lifetime; the thread effect
                // and the notice host share it.
                hostValue = new SnackbarHostState();
                composer.updateRememberedValue(hostValue);
            }
            SnackbarHostState messageHost = (SnackbarHostState) hostValue;
            String threadKey = ((AppState) appState.getValue()).threadKey;
            boolean threadChanged = composer.changed(appState) | composer.changedInstance(viewModel);
            Object threadEffect = composer.rememberedValue();
            SessionInfo noSession = null;
            if (threadChanged || threadEffect == empty) {
                // The effect gets the state holder, the snackbar host and the view model; keyed on
                // threadKey, it restarts when the key changes.
                ThreadEffect effect = new ThreadEffect(appState, messageHost, viewModel, null, 0);
                composer.updateRememberedValue(effect);
                threadEffect = effect;
            }
            Effects.launchedEffect(composer, (Function2) threadEffect, threadKey);
            // Anything other than SignedIn shows the prompt, and the early return must close the
            // restart group and register the listener itself.
            if (!((AppState.Auth) authState.getValue() instanceof AppState.Auth.SignedIn)) {
                composer.startReplaceGroup(1528984182);
                showSignInPrompt(onOpenRemote, composer, dirty & 0xe);
                composer.endGroup(false);
                RequestHandle scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new ActionRestart(onOpenRemote, onNavigate, changedFlags, 3);
                    return;
                }
                return;
            }
            // An empty group marks the signed-in branch so switching branches replaces the group
            // cleanly.
            composer.startReplaceGroup(1523459114);
            composer.endGroup(false);
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            if (initial == empty) {
                initial = new InitialValueLambda(28);
                composer.updateRememberedValue(initial);
            }
            // Saveable, so the camera dialog stays open across recreation.
            ContentState showCameraDialog = (ContentState) SaveableState.rememberSaveable(inputs, (Function0) initial, composer, 48);
            Object overflowValue = composer.rememberedValue();
            if (overflowValue == empty) {
                overflowValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overflowValue);
            }
            // A plain remembered flag, not saveable, passed to the top bar lambda.
            ContentState overflowOpen = (ContentState) overflowValue;
            Context hostContext = (Context) composer.consume(PlatformLocals.localContext);
            PickerContract galleryContract = new PickerContract(0);
            boolean galleryChanged = composer.changedInstance(viewModel);
            Object galleryResult = composer.rememberedValue();
            if (galleryChanged || galleryResult == empty) {
                // The gallery and camera result handlers each get the view model and their own
                // trailing argument, and are rebuilt only when the view model instance changes.
                galleryResult = new PickResultHandler(viewModel, 0);
                composer.updateRememberedValue(galleryResult);
            }
            Function1 galleryLauncher = ResultLaunchers.remember(galleryContract, (Function1) galleryResult, composer, 0);
            PickerContract cameraContract = new PickerContract(1);
            boolean cameraChanged = composer.changedInstance(viewModel);
            Object cameraResult = composer.rememberedValue();
            if (cameraChanged || cameraResult == empty) {
                cameraResult = new PickResultHandler(viewModel, 1);
                composer.updateRememberedValue(cameraResult);
            }
            Function1 cameraLauncher = ResultLaunchers.remember(cameraContract, (Function1) cameraResult, composer, 0);
            boolean choiceChanged = composer.changed(appState) | composer.changedInstance(cameraLauncher) | composer.changedInstance(galleryLauncher);
            Object choice = composer.rememberedValue();
            if (choiceChanged || choice == empty) {
                // The picker action holds both launchers and the state holder, so it can choose
                // between them when invoked.
                choice = new LaunchChoice(cameraLauncher, galleryLauncher, appState, 13);
                composer.updateRememberedValue(choice);
            }
            Function0 launchPicker = (Function0) choice;
            AppState current = (AppState) appState.getValue();
            String activeSessionId = current.selectedHostId;
            // No host selected gives a null session; an id not in hosts also gives null from
            // Map.get.
            SessionInfo session = activeSessionId != null ? current.hosts.get(activeSessionId) : noSession;
            TurnState turnState = ((AppState) appState.getValue()).turnState();
            // State is read through appState.getValue() several times here; each read returns the
            // snapshot current during this composition.
            boolean disconnected = ((AppState) appState.getValue()).isDisconnected();
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The top bar, notice host and content are remembered lambdas; the captured values
            // they get here are what they read.
            ScaffoldState.scaffold(null,
                    ComposableLambdaCompose.rememberLambda(-997286814, new TopBarContent(session, appState, onOpenRemote, disconnected, viewModel, overflowOpen, turnState), composer),
                    null, ComposableLambdaCompose.rememberLambda(-907226524, new NoticeHostContent(messageHost, 1), composer), null, 0, 0L, 0L, null,
                    ComposableLambdaCompose.rememberLambda(2918957, new ScreenContent(disconnected, turnState, viewModel, hostContext, showCameraDialog, launchPicker, onOpenRemote,
                            onNavigate, appState), composer), composer, 805309488, 501);
            // The dialog shows while showCameraDialog is true; back press and dismiss each get
            // their own action, bound to the same state.
            if ((Boolean) showCameraDialog.getValue()) {
                composer.startReplaceGroup(-1022517810);
                boolean dismissChanged = composer.changed(showCameraDialog);
                Object onBackPressed = composer.rememberedValue();
                if (dismissChanged || onBackPressed == empty) {
                    onBackPressed = new DismissAction(showCameraDialog, 26);
                    composer.updateRememberedValue(onBackPressed);
                }
                BackHandler.BackHandler(false, (Function0) onBackPressed, composer, 0, 1);
                boolean closeChanged = composer.changed(showCameraDialog);
                Object onDismiss = composer.rememberedValue();
                if (closeChanged || onDismiss == empty) {
                    onDismiss = new DismissAction(showCameraDialog, 27);
                    composer.updateRememberedValue(onDismiss);
                }
                // The confirm content lambda receives the dialog state and the view model.
                ConfirmDialog.show("Roomly AR uses the camera to take photos you send to Planbot in your studio tab.", (Function0) onDismiss,
                        false, ComposableLambdaCompose.rememberLambda(948186248, new ComposeLambdaBody(showCameraDialog, viewModel, 22), composer), composer, 3078, 4);
            } else {
                composer.startReplaceGroup(-1034263772);
            }
            composer.endGroup(false);
            // Closes the box node that wraps the scaffold and dialog.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the same restart as the signed-out return, built with a different trailing
            // argument.
            scope.listener = new ActionRestart(onOpenRemote, onNavigate, changedFlags, 4);
        }
    }

    /**
     * Mirrors the closed-chat placeholder: a centred column with the sign-in empty state, a
     * spacer, and a text button that calls onSignIn.
     */
    public static final void showSignInPrompt(Function0 onSignIn, Composer composer, int changedFlags) {
        composer.startRestartGroup(642725521);
        int dirty = (composer.changedInstance(onSignIn) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 32.0F);
            Alignment centerHorizontally = Alignment.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            showEmptyState(SignInIcon.get(), "Sign in to use Remote chat",
                    "Sign in with your Roomly account from the home screen to chat with Planbot in your studio tab.",
                    composer, 432);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(BaseModifier.INSTANCE, 16.0F));
            ButtonKt.TextButton(onSignIn, null, false, null, null, null, null, ChatIconContent.signInLabel, composer, dirty & 0xe | 0x30000000, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures onSignIn so recomposition reuses the same callback.
            scope.listener = new CallbackRestart(changedFlags, 6, onSignIn);
        }
    }

    /**
     * Draws a status row: a brand logo whose alpha pulses and a phase label with an ellipsis whose
     * gradient sweeps across the text. Only the phase's ordinal is compared for skipping.
     */
    public static final void showTurnStatus(TurnPhase phase, Composer composer, int changedFlags) {
        composer.startRestartGroup(-749086506);
        int dirty = changedFlags | (composer.changedInt(phase.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // One infinite transition drives both animations, so they stay on a shared clock.
            LoopTransition transition = SharedTokens.rememberLoop("turn-status", composer, 0);
            // Breathe runs 0.82 to 1.0 over 900 ms and then reverses, pulsing without a jump.
            LoopAnimation breathe = SharedTokens.animateFloat(transition, 0.82F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(900, 6, null), RepeatMode.Reverse, 4), "breathe", composer, 29112, 0);
            // Shimmer runs -1 to 2 over 1600 ms with linear easing and restarts from -1, so the
            // band re-enters from the left each cycle.
            LoopAnimation shimmer = SharedTokens.animateFloat(transition, -1.0F, 2.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 2, Easings.LinearEasing), RepeatMode.Restart, 4), "shimmer", composer, 29064, 0);
            CompositionLocalKey localColors = ThemeLocals.colors;
            long baseColor = ((ColorPalette) composer.consume(localColors)).onSurfaceVariant;
            long highlightColor = ((ColorPalette) composer.consume(localColors)).primary;
            Alignment centerVertically = Alignment.centerVertically;
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierRoot, 0.0F, 4.0F, 1);
            MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeConstructor constructor = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            boolean breatheChanged = composer.changed(breathe);
            Object layer = composer.rememberedValue();
            if (breatheChanged || layer == ComposeDefaults.empty) {
                // The layer lambda gets the breathe animation and is rebuilt only when that object
                // changes.
                layer = new AlphaLayer(breathe, 1);
                composer.updateRememberedValue(layer);
            }
            LogoKt.BrandLogo(24.0F, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierRoot, (Function1) layer), true, composer, 390, 0);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierRoot, 12.0F));
            // Appends a single ellipsis character to the phase label.
            String label = phase.label.concat("\u2026");
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).label;
            // Base, highlight, base: the highlight is a bright band with plain colour on each
            // side.
            List gradientColors = CollectionsKt.listOf(new Color[]{new Color(baseColor), new Color(highlightColor), new Color(baseColor)});
            // Gradient start and end offsets packed as two floats; the band sweeps across with the shimmer value.
            long gradientStart = (long) Float.floatToRawIntBits(((Number) shimmer.state.getValue()).floatValue() * 400.0F - 200.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The band is 400 wide and centred at shimmer × 400. At shimmer -1 it spans -600 to
            // -200, at 0.5 it spans 0 to 400, and at 2 it spans 600 to 1000, so it passes across
            // the text once per cycle.
            long gradientEnd = (long) Float.floatToRawIntBits(((Number) shimmer.state.getValue()).floatValue() * 400.0F + 200.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            LinearGradient gradient = new LinearGradient(gradientColors, gradientStart, gradientEnd);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            // The label style's foreground alpha is kept and applied to the gradient brush.
            float alpha = labelStyle.spanStyle.foreground.alpha();
            SpanSpec span = labelStyle.spanStyle;
            long fontSize = span.fontSize;
            FontWeight fontWeight = span.fontWeight;
            FontStyleSpec fontStyle = span.fontStyle;
            FontSynthesisSpec fontSynthesis = span.fontSynthesis;
            FontFamilySpec fontFamily = span.fontFamily;
            String fontFeatures = span.fontFeatures;
            long letterSpacing = span.letterSpacing;
            BaselineShiftSpec baselineShift = span.baselineShift;
            GeometricTransformSpec geometricTransform = span.geometricTransform;
            LocaleListSpec localeList = span.localeList;
            long background = span.background;
            DecorationSpec decoration = span.decoration;
            Shadow shadow = span.shadow;
            DrawStyleSpec drawStyle = span.drawStyle;
            ParagraphSpec paragraph = labelStyle.paragraphStyle;
            int textAlign = paragraph.textAlign;
            int textDirection = paragraph.textDirection;
            long lineHeight = paragraph.lineHeight;
            IndentSpec indent = paragraph.indent;
            PlatformStyleSpec platform = labelStyle.platformStyle;
            LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
            int lineBreak = paragraph.lineBreak;
            int hyphens = paragraph.hyphens;
            TextMotionSpec motion = paragraph.motion;
            PlatformSpanSpec platformSpan = platform != null ? platform.spanPart : null;
            // The brush replaces the solid foreground colour; every other span and paragraph
            // attribute is copied unchanged from the label style.
            BrushForeground foreground = new BrushForeground(gradient, alpha);
            SpanSpec shimmerSpan = new SpanSpec(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatures, letterSpacing,
                    baselineShift, geometricTransform, localeList, background, decoration, shadow, platformSpan, drawStyle);
            PlatformParagraphSpec platformParagraph = platform != null ? platform.paragraphPart : null;
            ParagraphSpec shimmerParagraph = new ParagraphSpec(textAlign, textDirection, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak,
                    hyphens, motion);
            // Draws the label with the rebuilt style so only its paint differs from the theme's
            // label style.
            TextCompose.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpec(shimmerSpan, shimmerParagraph, platform), composer, 0, 0,
                    131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the phase so recomposition redraws the same status.
            scope.listener = new ValueRestart(changedFlags, 20, phase);
        }
    }

    // False for hop-by-hop headers, which are not passed on.
    public static boolean isEndToEndHeader(String name) {
        // Matching ignores case, so "connection" returns false and "Content-Type" returns true; a
        // null name matches none of these and returns true.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }
}
