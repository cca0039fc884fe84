/*
 * Runs one of many bound callbacks through a single Function1, chosen by functionId: toggling
 * clickable nodes, forwarding collector and error calls, rebuilding client settings with timeout
 * overrides, feeding an SseParser, chat-store actions such as regenerate, retry, toggle, photo and
 * draft removal and send, adding or removing scene nodes, showing tooltips, registering listeners,
 * handling hardware keys and advancing a VR camera each frame. Each invoke takes the receiver
 * fixed at construction as its target, so the state a branch reads or changes is that target's,
 * such as the store's StateFlow or the controller's pose and input.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import dev.romainguy.kotlin.math.Float3;
import dev.romainguy.kotlin.math.Quaternion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One Function1 shared by many bound references: functionId picks the branch in invoke, and
 * receiver and arg are cast to that branch's types, so a mismatched pair throws
 * ClassCastException. Branches with no result return Unit.INSTANCE.
 */
public final class SceneActionFunction extends FunctionRefBase implements Function1 {
    /**
     * Selects the invoke branch; it is final and set only by the constructors, so an instance
     * always runs the same handler.
     */
    public final int functionId;

    /**
     * Returns Unit for side-effect branches, a Boolean from ids 9 and 18, a new ClientSettings
     * from id 3, and whatever collect or feed return from ids 1 and 4. Any id outside 0 to 18,
     * negative ones included, falls to the default frame-update branch.
     */
    @Override
    public final Object invoke(Object arg) {
        int id = this.functionId;
        // Zero fallback for the write timeout in case 3.
        long zero = 0L;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (id) {
            // True enables the node. On false, each key press still in the map gets its own
            // CancelAction coroutine, but only while clickable.interactionSource is set. The map is cleared either
            // way before onDisabled runs.
            case 0: {
                boolean enabled = (Boolean) arg;
                ClickableNode clickable = (ClickableNode) target;
                SlotMap keyPresses = clickable.keyPresses;
                if (enabled) {
                    clickable.onEnabled();
                } else {
                    if (clickable.interactionSource != null) {
                        Object[] values = keyPresses.values;
                        long[] control = keyPresses.control;
                        // lastGroup is control.length - 2, so a control array shorter than two
                        // words skips the scan entirely.
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walks the occupied slots of the map, eight control bytes per word
                            while (true) {
                                long word = control[group];
                                // A group whose control word meets this test against the constant
                                // is passed over without examining its slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Earlier groups scan eight slots, but the group equal to
                                    // lastGroup scans seven: with group 0 and lastGroup 0, ~0 >>>
                                    // 31 is 1, so 8 - 1 = 7, and the slots != 8 check then ends
                                    // the loop.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low control byte under 128 marks a slot whose value is
                                        // read as a Press; shifting right by 8 brings the next
                                        // slot's byte down.
                                        if ((0xffL & word) < 128L) {
                                            Press press = (Press) values[(group << 3) + slot];
                                            // launch returns without waiting, so the map may be
                                            // cleared below before these cancel coroutines run;
                                            // each keeps its own Press reference.
                                            BuildersKt.launch(clickable.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelAction(clickable, press, null, 0));
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    keyPresses.clear();
                    clickable.onDisabled();
                }
                return unit;
            }
            case 1: {
                Continuation continuation = (Continuation) arg;
                // The continuation goes straight to collect, and its return value is handed back
                // unchanged to the caller.
                return ((ValueCollector) target).collect(continuation);
            }
            case 2: {
                Throwable error = (Throwable) arg;
                ((ErrorSink) target).report(error);
                return unit;
            }
            case 3: {
                // overrides may be null, and then the copied settings come back with only the
                // connection replaced.
                TimeoutOverrides overrides = (TimeoutOverrides) arg;
                ClientConfigBuilder builder = ((ClientConfig) target).builder;
                builder.getClass();
                // Builds a fresh ClientSettingsBuilder from the current configState value, field
                // by field; headers and query params are appended into the builder's own
                // collections, while other fields are assigned directly.
                ClientSettings current = (ClientSettings) ClientConfig.configState.getValue();
                current.getClass();
                ClientSettingsBuilder settings = new ClientSettingsBuilder();
                settings.connection = current.connection;
                settings.clientId = current.clientId;
                CollectionsKt.addAll(settings.headers, current.headers);
                CollectionsKt.addAll(settings.queryParams, current.queryParams);
                settings.userAgent = current.userAgent;
                settings.proxy = current.proxy;
                settings.retryCount = current.retryCount;
                settings.cacheEnabled = current.cacheEnabled;
                settings.logLevel = current.logLevel;
                settings.verifySsl = current.verifySsl;
                settings.certPins = current.certPins;
                settings.interceptors = current.interceptors;
                settings.dispatcher = current.dispatcher;
                settings.connectionPool = current.connectionPool;
                settings.followRedirects = current.followRedirects;
                settings.cookieJar = current.cookieJar;
                settings.authenticator = current.authenticator;
                settings.maxRequests = current.maxRequests;
                settings.maxRequestsPerHost = current.maxRequestsPerHost;
                settings.idleTimeout = current.idleTimeout;
                settings.keepAlive = current.keepAlive;
                settings.pingInterval = current.pingInterval;
                settings.connectTimeout = current.connectTimeout;
                settings.readTimeout = current.readTimeout;
                settings.writeTimeout = current.writeTimeout;
                settings.protocols = current.protocols;
                settings.tlsVersions = current.tlsVersions;
                settings.compression = current.compression;
                settings.sessionTimeout = current.sessionTimeout;
                // The copied connection is overwritten with a ClientHook(9), so it never reaches
                // the result.
                settings.connection = new ClientHook(9);
                // holder.update receives the builder before the timeout overrides below are
                // written into it.
                builder.holder.update(settings);
                if (overrides != null) {
                    Number connect = overrides.connect;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (connect != null) {
                        long millis = connect.longValue();
                        ClientKey key = ClientKeys.defaultKey;
                        // Long.MAX_VALUE becomes a zero Duration; any other value is taken as
                        // milliseconds, so 5000 becomes 5 seconds.
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        timeUnit.getClass();
                        settings.connectTimeout = java.time.Duration.ofMillis(value);
                    }
                    // A read override sets both readTimeout and writeTimeout, while connect sets
                    // only connectTimeout; read = 30000 yields 30-second read and write timeouts.
                    Number read = overrides.read;
                    if (read != null) {
                        long millis = read.longValue();
                        ClientKey key = ClientKeys.defaultKey;
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        timeUnit.getClass();
                        settings.readTimeout = java.time.Duration.ofMillis(value);
                        settings.writeTimeout = java.time.Duration.ofMillis(millis != Long.MAX_VALUE ? millis : zero);
                    }
                }
                // The returned settings are built after the overrides, so they include them.
                return new ClientSettings(settings);
            }
            case 4: {
                String text = (String) arg;
                text.getClass();
                // The text chunk is passed to the parser and feed's result is returned as is.
                return ((SseParser) target).feed(text);
            }
            case 5: {
                String messageId = (String) arg;
                messageId.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                StateFlow state = store.getState();
                // Finds the first preview item whose id equals messageId; the do-while leaves
                // found null when nothing matches, and the branch then does nothing.
                Iterator iterator = ((AppState) state.getValue()).previewItems.iterator();
                Object candidate;
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = candidate = iterator.next();
                } while (!((PlanRecord) candidate).id.equals(messageId));
                PlanRecord message = (PlanRecord) found;
                if (message != null) {
                    String threadId = message.hostId;
                    // Regeneration starts only when the item's host is neither awaiting a preview
                    // nor already in sentHostIds.
                    if (!((AppState) state.getValue()).awaitingPreviewHostIds.contains(threadId) && !((AppState) state.getValue()).sentHostIds.contains(threadId)) {
                        store.dispatch(new Event.PlanStarted(messageId));
                        String title;
                        // Regenerate carries the item's parent, or the state's activeThreadId when
                        // parent is null.
                        store.dispatchRequest(threadId, new Dispatch.Regenerate((title = message.parent) == null ? ((AppState) state.getValue()).activeThreadId : title));
                    }
                }
                return unit;
            }
            case 6: {
                String messageId = (String) arg;
                messageId.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                Iterator iterator = store.getState().getValue().previewItems.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((PlanRecord) found).id.equals(messageId));
                PlanRecord message = (PlanRecord) found;
                if (message != null) {
                    // The found record is copied with its result set to Drawing, dispatched as
                    // created, and the background task is launched on that copy; an unknown id
                    // does nothing.
                    PlanRecord retried = PlanRecord.copy(message, OperationResult.Drawing.INSTANCE, null, 383);
                    store.dispatch(new Event.PlanCreated(retried));
                    BuildersKt.launch(store.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AsyncTaskCoroutine(store, retried, null, 11));
                }
                return unit;
            }
            case 7: {
                boolean checked = (Boolean) arg;
                RemoteChatStore store = (RemoteChatStore) target;
                String threadId = store.getState().getValue().selectedHostId;
                // Without a selected host the toggle is dropped.
                if (threadId != null) {
                    store.dispatchRequest(threadId, new Dispatch.Toggle(checked));
                }
                return unit;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                store.dispatch(new Event.PhotoRemoved(text));
                return unit;
            }
            case 9: {
                // Returns Boolean true only after the message is queued and its send task
                // launched; every rejection path returns false.
                String input = (String) arg;
                input.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                CoroutineScope scope = store.getScope();
                AppState state = store.getState().getValue();
                String threadId = state.selectedHostId;
                boolean sent;
                if (threadId != null) {
                    // Text is trimmed first, so whitespace-only input counts as empty and passes
                    // only when attachments exist.
                    String text = StringsKt.trim(input).toString();
                    List attachments = state.draftAttachments;
                    // No send happens while a send is active, the state is busy or uploads are
                    // pending; these cases return false with no notice.
                    if ((text.length() != 0 || !attachments.isEmpty()) && !state.sendState().active && !state.isBusy() && state.pendingUploads.isEmpty()) {
                        // The limit applies to the trimmed text: 20,000 characters pass, and
                        // 20,001 dispatch the error activity and return false.
                        if (text.length() > 20000) {
                            store.dispatch(new Event.ThreadActivity(threadId, "send", "That message is too long (20,000 characters at most).", false,
                                    null));
                        } else {
                            ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                            Iterator iterator = attachments.iterator();
                            while (iterator.hasNext()) {
                                int length = ((PhotoPayload) iterator.next()).getData().length;
                                List rules = JpegUtils.presetSizes;
                                // Size of the attachment once Base64-encoded
                                sizes.add(Integer.valueOf((length + 2) / 3 * 4));
                            }
                            List rules = JpegUtils.presetSizes;
                            // At most four attachments, each and all together within the encoded size limits
                            sizeCheck: {
                                if (sizes.size() <= 4) {
                                    if (!sizes.isEmpty()) {
                                        int count = sizes.size();
                                        int index = 0;
                                        while (index < count) {
                                            Object size = sizes.get(index);
                                            index++;
                                            if (((Number) size).intValue() > 1500000) {
                                                break sizeCheck;
                                            }
                                        }
                                    }
                                    // Example: three 1,000,000-byte photos each encode to
                                    // (1,000,002 / 3) * 4 = 1,333,336, each under 1,500,000, but
                                    // their total of 4,000,008 exceeds 3,500,000 and leads to the
                                    // notice below.
                                    int count = sizes.size();
                                    int total = 0;
                                    int index = 0;
                                    while (index < count) {
                                        Object size = sizes.get(index);
                                        index++;
                                        total += ((Number) size).intValue();
                                    }
                                    if (total <= 3500000) {
                                        // The same localId is passed to both the MessageQueued
                                        // event and SendTask.
                                        String localId = "local-" + UUID.randomUUID();
                                        String title = state.activeThreadId;
                                        store.dispatch(new Event.MessageQueued(threadId, localId, title, text, System.currentTimeMillis(), attachments));
                                        // The upload task is launched only when attachments exist;
                                        // the send task is launched regardless, and neither launch
                                        // waits.
                                        if (!attachments.isEmpty()) {
                                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadTask(store, attachments, null, 4));
                                        }
                                        Dispatch.Send request = new Dispatch.Send(title, text, attachments);
                                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTask(store, threadId, request, localId, "send", null));
                                        sent = true;
                                        return sent;
                                    }
                                }
                            }
                            // Reached with more than four attachments, any single one over
                            // 1,500,000 encoded, or a total over 3,500,000.
                            store.dispatch(new Event.BudgetNotice("These photos are too large to send together. Remove one and try again."));
                        }
                    }
                }
                sent = false;
                return sent;
            }
            case 10: {
                String text = (String) arg;
                text.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                store.dispatch(new Event.DraftConsumed(text));
                return unit;
            }
            case 11: {
                // Ids 11, 13 and 15 remove the node from the composer, while 12 and 14 add it;
                // node.getClass() throws NullPointerException on a null node before the composer
                // is called.
                SceneNode node = (SceneNode) arg;
                node.getClass();
                ((SceneComposer) target).removeNode(node);
                return unit;
            }
            case 12: {
                SceneNode node = (SceneNode) arg;
                node.getClass();
                ((SceneComposer) target).addNode(node);
                return unit;
            }
            case 13: {
                SceneNode node = (SceneNode) arg;
                node.getClass();
                ((SceneComposer) target).removeNode(node);
                return unit;
            }
            case 14: {
                SceneNode node = (SceneNode) arg;
                node.getClass();
                ((SceneComposer) target).addNode(node);
                return unit;
            }
            case 15: {
                SceneNode node = (SceneNode) arg;
                node.getClass();
                ((SceneComposer) target).removeNode(node);
                return unit;
            }
            case 16: {
                // The long is unwrapped here and goes into the callback that the launched task
                // receives.
                long value = ((WrappedLong) arg).value;
                TooltipAnchorNode node = (TooltipAnchorNode) target;
                node.getClass();
                TooltipState tooltipState = (TooltipState) CompositionLocalReader.find(node, TooltipStateKey.KEY);
                // Does nothing when no TooltipState is found for the node.
                if (tooltipState != null) {
                    TooltipAnchorCallback callback = new TooltipAnchorCallback(node, value);
                    BuildersKt.launch(node.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTooltipTask(node, tooltipState, callback, null, 3));
                }
                return unit;
            }
            case 17: {
                // arg must be a Function1; it is appended to the registry's listeners.
                Function1 listener = (Function1) arg;
                ((ListenerRegistry) target).listeners.add(listener);
                return unit;
            }
            case 18: {
                // Returns Boolean true only when the key produced an applied text commit, or a
                // mapped command that left consumed set.
                KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;
                KeyInputHandler handler = (KeyInputHandler) target;
                SelectionState selectionState = handler.selectionState;
                boolean editable = handler.editable;
                CommitTextCommand command;
                // Only key-down events (action 0) with a non-control character can produce text;
                // all others go to the key-mapping check.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: keep the accent to combine it with the next key
                        combiner.deadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = combiner.deadChar;
                        if (deadChar != null) {
                            combiner.deadChar = null;
                            // getDeadChar returns 0 when the pending accent cannot combine with
                            // this character, and then the plain character is used; the pending
                            // accent is dropped either way.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            Integer combinedChar = combined;
                            if (combined == 0) {
                                combinedChar = null;
                            }
                            codePoint = combinedChar != null ? combinedChar.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A dead key leaves codePoint null and so no command, which lets the same
                    // event fall through to the key-mapping branch.
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                boolean handled;
                if (command != null) {
                    // On a non-editable field a typed character is reported as unhandled.
                    if (editable) {
                        handler.apply(CollectionsKt.listOf(command));
                        selectionState.cachedX = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(event) == 2) {
                    KeyCommand keyCommand = handler.keyMapping.map(event);
                    // Commands with editsText set are skipped unless the field is editable.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // consumed starts true and is handed to the action, and its final value
                        // becomes the return value.
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        KeyCommandAction action = new KeyCommandAction(keyCommand, handler, consumed, 26);
                        FieldValue value;
                        PreparedSelection selection = new PreparedSelection(value = handler.value, handler.offsetMapping, handler.fieldState.layoutResult(), selectionState);
                        action.invoke(selection);
                        boolean sameSelection = TextRange.areEqual(selection.selection, value.selection);
                        AnnotatedText text = selection.text;
                        // onValueChange fires only when the selection or the annotated text
                        // differs from the value before the command.
                        if (!sameSelection || !Intrinsics.areEqual(text, value.annotated)) {
                            handler.onValueChange.invoke(FieldValue.copy(value, text, selection.selection, 4));
                        }
                        UndoHistory undoHistory = handler.undoHistory;
                        if (undoHistory != null) {
                            // The undo history, when present, is flagged whether or not the value
                            // changed.
                            undoHistory.forceNextSnapshot = true;
                        }
                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // arg is the frame time in nanoseconds; this branch moves the camera pose and
                // places the eye cameras from it.
                long frameNanos = ((Number) arg).longValue();
                VrViewState controller = (VrViewState) target;
                DebugState settings = controller.settings;
                long lastFrame = controller.lastFrameNanos;
                // delta is the seconds since the previous frame, clamped to 0 to 0.1, and 0 on the
                // first frame; 16,666,667 ns gives about 0.0167 s, while a 0.5 s stall is capped
                // at 0.1 s.
                float delta = lastFrame == 0L ? 0.0F : RangesKt.coerceIn((frameNanos - lastFrame) / 1E09F, 0.0F, 0.1F);
                controller.lastFrameNanos = frameNanos;
                InputState input = controller.input;
                // Stick and touch forward are negated, then each keyAxis pair is added; both axes
                // are clamped to -1 to 1, so stick and keys together cannot exceed full input.
                float stick = -input.stickForward - input.touchForward;
                float dpad = input.keyAxis(19, 20) + stick;
                float forwardRaw = input.keyAxis(51, 47) + dpad;
                float strafeStick = input.stickStrafe;
                float strafeRaw = input.keyAxis(32, 29) + strafeStick;
                float forward = RangesKt.coerceIn(forwardRaw, -1.0F, 1.0F);
                float strafe = RangesKt.coerceIn(strafeRaw, -1.0F, 1.0F);
                Iterable boostKeys = (Iterable) InputState.BOOST_KEYS;
                int boosted;
                // boosted is 1 when any key in BOOST_KEYS is pressed; an empty collection gives 0
                // without iterating.
                boostCheck: {
                    noBoost: {
                        if (!(boostKeys instanceof Collection) || !((Collection) boostKeys).isEmpty()) {
                            Iterator iterator = boostKeys.iterator();
                            int keyCode;
                            do {
                                if (!iterator.hasNext()) {
                                    break noBoost;
                                }
                                keyCode = ((Number) iterator.next()).intValue();
                            } while (!input.pressedKeys.contains(keyCode));
                            boosted = 1;
                            break boostCheck;
                        }
                    }
                    boosted = 0;
                }
                int turnSteps = input.turnSteps;
                boolean resetRequested = input.resetRequested;
                boolean homeRequested = input.homeRequested;
                // Turn steps and reset or home requests are read once and then cleared, so the
                // next frame does not repeat them.
                input.turnSteps = 0;
                input.resetRequested = false;
                input.homeRequested = false;
                OrientationSource orientation = (OrientationSource) controller.orientation.get();
                CameraPose pose = controller.pose;
                Float3 position = pose.position;
                float yaw = pose.yaw;
                // Home moves to homePosition with zero yaw; reset or home also resets the
                // orientation source, and the pending flags act the same way before being cleared
                // below.
                if (homeRequested || controller.homePending) {
                    position = controller.homePosition;
                    yaw = 0.0F;
                }
                if (resetRequested || homeRequested || controller.resetPending || controller.homePending) {
                    orientation.reset();
                    yaw = 0.0F;
                }
                controller.resetPending = false;
                controller.homePending = false;
                // Each turn step subtracts settings.turnStep degrees, and Java's % keeps the sign:
                // yaw 10 with two steps of 30 gives -50, and -370 would become -10.
                float newYaw = (yaw - turnSteps * settings.turnStep) % 360.0F;
                CameraPose turned = CameraPose.copy$default(controller.pose, null, newYaw, orientation.current(), settings.eyeHeight.getValue(), 1);
                float speed = settings.walkSpeed.getValue() * (boosted != 0 ? settings.boostFactor : 1.0F);
                SceneBounds bounds = controller.bounds;
                float turnedYaw = turned.yaw;
                Float3 up = VectorMath.UP;
                Quaternion.Companion companion = Quaternion.Companion;
                Float3 axis = VectorMath.UP;
                Quaternion rotation = VectorMath.combine(companion.fromAxisAngle(axis, turnedYaw), turned.headRotation);
                // forwardBias is added after the first clamp, and the sum is clamped again.
                float forwardInput = RangesKt.coerceIn(forward + controller.forwardBias, -1.0F, 1.0F);
                bounds.getClass();
                position.getClass();
                if (forwardInput != 0.0F || strafe != 0.0F) {
                    // heading is the rotated forward vector made horizontal; when that gives null,
                    // it is derived from up crossed with the rotated side axis, and if that is
                    // also null the position stays unchanged.
                    Float3 heading = VectorMath.horizontalOrNull(VectorMath.rotate(VectorMath.FORWARD, rotation));
                    if (heading == null) {
                        Float3 side = VectorMath.horizontalOrNull(VectorMath.rotate(VectorMath.SIDE_AXIS, rotation));
                        if (side != null) {
                            heading = VectorMath.cross(axis, side);
                        } else {
                            heading = null;
                        }
                    }
                    if (heading != null) {
                        Float3 right = VectorMath.cross(heading, axis);
                        // Diagonal input is normalized so it is not faster than straight movement
                        float step = speed * delta / Math.max((float) Math.sqrt(strafe * strafe + forwardInput * forwardInput), 1.0F);
                        // With speed 2, delta 0.1 and full forward and strafe, the magnitude is
                        // about 1.414, so step is about 0.1414 on each axis and the total move is
                        // 0.2, the same as straight ahead.
                        position = VectorMath.addScaled(VectorMath.addScaled(position, heading, forwardInput * step), right, strafe * step);
                    }
                }
                // The moved pose is stored on the controller before the cameras are placed.
                CameraPose moved = controller.pose = CameraPose.copy$default(turned, position, 0.0F, null, 0.0F, 14);
                CameraPair cameras = controller.cameras;
                EyeTransform eyes = moved.eyeTransform();
                Quaternion eyeRotation = eyes.rotation;
                DisplayMode mode = settings.displayMode();
                float separation = settings.eyeSeparation.getValue();
                cameras.getClass();
                CameraNode left = cameras.left;
                mode.getClass();
                int ordinal = mode.ordinal();
                // Ordinal 0 puts only the left camera at the eye position; ordinal 1 places left
                // and right cameras at eye positions spread by eyeSeparation; any other ordinal
                // calls Logger.unreachable and returns null.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        SceneNode.applyPose(left, eyes.eyePosition(Eye.LEFT, separation), eyeRotation);
                        SceneNode.applyPose(cameras.right, eyes.eyePosition(Eye.RIGHT, separation), eyeRotation);
                    } else {
                        Logger.unreachable();
                        unit = null;
                    }
                } else {
                    SceneNode.applyPose(left, eyes.position, eyeRotation);
                }
                return unit;
            }
        }
    }

    /**
     * Passes the reference metadata to FunctionRefBase and records which invoke branch this
     * instance runs.
     */
    public SceneActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.functionId = functionId;
    }

    /**
     * functionId 11 routes invoke to removeNode on the given SceneComposer.
     */
    public SceneActionFunction(SceneComposer sceneComposer) {
        super(1, sceneComposer, SceneComposer.class, "removeNode", "removeNode(Lio/github/sceneview/node/Node;)V", 0, 0);
        this.functionId = 11;
    }
}
