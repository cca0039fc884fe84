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

import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by many bound references: functionId picks the branch in invoke, and
 * receiver and arg are cast to that branch's types, so a mismatched pair throws
 * ClassCastException. Branches with no result return UnitValue.INSTANCE.
 */
public final class SceneActionFunction extends FunctionRefBase implements Function1 {
    public final int functionId;

    @Override
    public final Object invoke(Object arg) {
        int id = this.functionId;
        long zero = 0L;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.receiver;
        switch (id) {
            // True enables the session. On false, each task still in the map gets its own
            // CancelAction coroutine, but only while session.job is set. The map is cleared either
            // way before onDisabled runs.
            case 0: {
                boolean enabled = (Boolean) arg;
                RecorderSession session = (RecorderSession) target;
                SlotMap tasks = session.tasks;
                if (enabled) {
                    session.onEnabled();
                } else {
                    if (session.job != null) {
                        Object[] values = tasks.values;
                        long[] control = tasks.control;
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walks the occupied slots of the map, eight control bytes per word
                            while (true) {
                                long word = control[group];
                                // If every byte of the word has the high bit set and the next bit
                                // clear, the group holds no occupied slot and is skipped in one
                                // test.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This gives 8 for every group before lastGroup and 7 for
                                    // lastGroup itself, so the last word is scanned one byte
                                    // short.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // The low byte belongs to the current slot. A value below
                                        // 128 (high bit clear) marks it occupied.
                                        if ((0xffL & word) < 128L) {
                                            // The slot index is group * 8 + slot; for example,
                                            // group 2, slot 5 reads values[21].
                                            RecordingTask task = (RecordingTask) values[(group << 3) + slot];
                                            Coroutines.launch(session.scope(), null, new CancelAction(session, task, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the walk right after it.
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
                    tasks.clear();
                    session.onDisabled();
                }
                return unit;
            }
            case 1: {
                Resumable continuation = (Resumable) arg;
                return ((ValueCollector) target).collect(continuation);
            }
            case 2: {
                Throwable error = (Throwable) arg;
                ((ErrorSink) target).report(error);
                return unit;
            }
            // Copies the current configState settings into a builder, replaces connection with a
            // new ClientHook, then applies the optional timeout overrides. With null overrides the
            // copied timeouts stay.
            case 3: {
                TimeoutOverrides overrides = (TimeoutOverrides) arg;
                ClientConfigBuilder builder = ((ClientConfig) target).builder;
                builder.getClass();
                ClientSettings current = (ClientSettings) ClientConfig.configState.getValue();
                current.getClass();
                ClientSettingsBuilder settings = new ClientSettingsBuilder();
                settings.connection = current.connection;
                settings.clientId = current.clientId;
                // Header and query lists go through ListUtils.copyInto; the other fields are
                // assigned as they are.
                ListUtils.copyInto(settings.headers, current.headers);
                ListUtils.copyInto(settings.queryParams, current.queryParams);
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
                settings.connection = new ClientHook(9);
                // update receives this same settings object before the overrides below are written
                // into it.
                builder.holder.update(settings);
                if (overrides != null) {
                    Number connect = overrides.connect;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (connect != null) {
                        long millis = connect.longValue();
                        ClientKey key = ClientKeys.defaultKey;
                        // An override of Long.MAX_VALUE is stored as 0 rather than passed on.
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        timeUnit.getClass();
                        settings.connectTimeout = Durations.ofMillis(value);
                    }
                    Number read = overrides.read;
                    if (read != null) {
                        long millis = read.longValue();
                        ClientKey key = ClientKeys.defaultKey;
                        long value = millis == Long.MAX_VALUE ? 0L : millis;
                        timeUnit.getClass();
                        settings.readTimeout = Durations.ofMillis(value);
                        // A read override also sets the write timeout; there is no separate write
                        // override.
                        settings.writeTimeout = Durations.ofMillis(millis != Long.MAX_VALUE ? millis : zero);
                    }
                }
                return new ClientSettings(settings);
            }
            case 4: {
                String text = (String) arg;
                text.getClass();
                return ((TextReceiver) target).receive(text);
            }
            // Regenerates the first message in threads with this id. The message is removed, then
            // a RegenerateRequest is sent for its thread with the message title, or the state's
            // default title when that is null. Nothing happens when no message matches.
            case 5: {
                String messageId = (String) arg;
                messageId.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                StateHolder state = store.uiState.state;
                Iterator iterator = ((AppState) state.getValue()).threads.iterator();
                Object candidate;
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = candidate = iterator.next();
                } while (!((ChatMessage2) candidate).id.equals(messageId));
                ChatMessage2 message = (ChatMessage2) found;
                if (message != null) {
                    String threadId = message.threadId;
                    // Skipped while the thread is pending or loading; the message is then kept.
                    if (!((AppState) state.getValue()).pendingThreads.contains(threadId) && !((AppState) state.getValue()).loadingThreads.contains(threadId)) {
                        store.dispatch(new MessageRemovedEvent(messageId));
                        String title;
                        store.dispatchRequest(threadId, new RegenerateRequest((title = message.title) == null ? ((AppState) state.getValue()).defaultTitle : title));
                    }
                }
                return unit;
            }
            // Retries the first message with this id. A QUEUED copy replaces it in the store
            // before an AsyncTaskCoroutine is launched with that copy. No match does nothing.
            case 6: {
                String messageId = (String) arg;
                messageId.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                Iterator iterator = ((AppState) store.uiState.state.getValue()).threads.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ChatMessage2) found).id.equals(messageId));
                ChatMessage2 message = (ChatMessage2) found;
                if (message != null) {
                    ChatMessage2 retried = ChatMessage2.copy$default(message, MessageStatus.QUEUED, null, 383);
                    store.dispatch(new MessageReplacedEvent(retried));
                    Coroutines.launch(store.scope, null, new AsyncTaskCoroutine(store, retried, null, 11), 3);
                }
                return unit;
            }
            // Without a selected thread the toggle is dropped.
            case 7: {
                boolean checked = (Boolean) arg;
                RemoteChatStore store = (RemoteChatStore) target;
                String threadId = ((AppState) store.uiState.state.getValue()).selectedThreadId;
                if (threadId != null) {
                    store.dispatchRequest(threadId, new ToggleRequest(checked));
                }
                return unit;
            }
            case 8: {
                String text = (String) arg;
                text.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                store.dispatch(new TextInputEvent(text));
                return unit;
            }
            // Returns true only when a message was dispatched and its send launched; every other
            // path returns false.
            case 9: {
                String input = (String) arg;
                input.getClass();
                RemoteChatStore store = (RemoteChatStore) target;
                store.getClass();
                ChatScope scope = store.scope;
                AppState state = (AppState) store.uiState.state.getValue();
                String threadId = state.selectedThreadId;
                boolean sent;
                if (threadId != null) {
                    String text = StringTools.trim(input).toString();
                    List attachments = state.draftAttachments;
                    // Needs trimmed text or at least one attachment, no active send, no busy state
                    // and no pending upload. Otherwise it returns false with no event.
                    if ((text.length() != 0 || !attachments.isEmpty()) && !state.sendState().active && !state.isBusy() && state.pendingUploads.isEmpty()) {
                        // Length counts UTF-16 chars of the trimmed text, so 20,000 is accepted
                        // and 20,001 is refused with an ErrorEvent.
                        if (text.length() > 20000) {
                            store.dispatch(new ErrorEvent(threadId, "send", "That message is too long (20,000 characters at most).", false,
                                    null));
                        } else {
                            // Holds the encoded sizes, one per attachment in order; for example,
                            // 10 bytes count as (10 + 2) / 3 * 4 = 16.
                            ArrayList sizes = new ArrayList<>(CollectionTools.sizeOrDefault(attachments, 10));
                            Iterator iterator = attachments.iterator();
                            while (iterator.hasNext()) {
                                int length = ((Attachment) iterator.next()).bytes.length;
                                List rules = AttachmentRules.defaults;
                                // Size of the attachment once Base64-encoded
                                sizes.add(Integer.valueOf((length + 2) / 3 * 4));
                            }
                            List rules = AttachmentRules.defaults;
                            // At most four attachments, each and all together within the encoded size limits
                            sizeCheck: {
                                // Any failed limit falls through to the notice below: more than
                                // four attachments, one above 1,500,000, or a total above
                                // 3,500,000. The total stays within int range, since it is reached
                                // only with at most 4 * 1,500,000.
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
                                    int count = sizes.size();
                                    int total = 0;
                                    int index = 0;
                                    while (index < count) {
                                        Object size = sizes.get(index);
                                        index++;
                                        total += ((Number) size).intValue();
                                    }
                                    if (total <= 3500000) {
                                        // The local id ties the SendTask to the entry added by
                                        // MessageSentEvent. That event is dispatched before either
                                        // coroutine starts.
                                        String localId = "local-" + UUID.randomUUID();
                                        String title = state.defaultTitle;
                                        store.dispatch(new MessageSentEvent(threadId, localId, title, text, System.currentTimeMillis(), attachments));
                                        if (!attachments.isEmpty()) {
                                            // Uploads start only when attachments exist; the send
                                            // is launched regardless.
                                            Coroutines.launch(scope, null, new UploadTask(store, attachments, null, 4), 3);
                                        }
                                        SendRequest request = new SendRequest(title, text, attachments, null, 2);
                                        Coroutines.launch(scope, null, new SendTask(store, threadId, request, localId, "send", null), 3);
                                        sent = true;
                                        return sent;
                                    }
                                }
                            }
                            store.dispatch(new NoticeEvent("These photos are too large to send together. Remove one and try again."));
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
                store.dispatch(new TextSubmitEvent(text));
                return unit;
            }
            case 11: {
                Node node = (Node) arg;
                node.getClass();
                ((PlayerExtension) target).removeNode(node);
                return unit;
            }
            case 12: {
                Node node = (Node) arg;
                node.getClass();
                ((PlayerExtension) target).addNode(node);
                return unit;
            }
            case 13: {
                Node node = (Node) arg;
                node.getClass();
                ((PlayerExtension) target).removeNode(node);
                return unit;
            }
            case 14: {
                Node node = (Node) arg;
                node.getClass();
                ((PlayerExtension) target).addNode(node);
                return unit;
            }
            case 15: {
                Node node = (Node) arg;
                node.getClass();
                ((PlayerExtension) target).removeNode(node);
                return unit;
            }
            case 16: {
                long value = ((WrappedLong) arg).value;
                ChatSession session = (ChatSession) target;
                session.getClass();
                ChatState chatState = (ChatState) ViewModelHelper.find(session, ChatStateKey.KEY);
                // Does nothing when no ChatState is found for the session.
                if (chatState != null) {
                    ChatCallback callback = new ChatCallback(session, value);
                    Coroutines.launch(session.scope(), null, new ChatLoop(session, chatState, callback, null, 3), 3);
                }
                return unit;
            }
            case 17: {
                Function1 listener = (Function1) arg;
                ((ListenerRegistry) target).listeners.add(listener);
                return unit;
            }
            // Handles a key event and returns whether it was consumed.
            case 18: {
                KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;
                KeyInputHandler handler = (KeyInputHandler) target;
                SelectionState selectionState = handler.selectionState;
                boolean editable = handler.editable;
                CommitTextCommand command;
                // Only key-down events (action 0) carrying a non-control character become text
                // commits.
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
                            // getDeadChar returns 0 when the accent does not combine with this
                            // key. The key's own character is then committed and the accent
                            // dropped.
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
                    // Typed text is not applied or consumed when the field is not editable.
                    if (editable) {
                        handler.apply(CollectionTools.listOf(command));
                        selectionState.cachedX = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(event) == 2) {
                    KeyCommand keyCommand = handler.keyMapping.map(event);
                    // Commands that edit text are ignored when the field is not editable; other
                    // commands still run.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        KeyCommandAction action = new KeyCommandAction(keyCommand, handler, consumed, 26);
                        TextValue value;
                        PreparedSelection selection = new PreparedSelection(value = handler.value, handler.offsetMapping, handler.fieldState.layoutResult(), selectionState);
                        action.invoke(selection);
                        boolean sameSelection = TextRanges.equal(selection.selection, value.selection);
                        RichText text = selection.text;
                        // onValueChange fires only when the selection or the text changed.
                        if (!sameSelection || !Equality.areEqual(text, value.text)) {
                            handler.onValueChange.invoke(TextValue.copy$default(value, text, selection.selection, 4));
                        }
                        UndoHistory undoHistory = handler.undoHistory;
                        if (undoHistory != null) {
                            // Set after any mapped command, whether or not the value changed.
                            undoHistory.forceNextSnapshot = true;
                        }
                        // The action receives consumed and may clear it; its final value is the
                        // result.
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Per-frame update of the fly camera; arg is the frame time in nanoseconds.
            default: {
                long frameNanos = ((Number) arg).longValue();
                FlyCameraController controller = (FlyCameraController) target;
                CameraSettings settings = controller.settings;
                long lastFrame = controller.lastFrameNanos;
                // The first frame (lastFrameNanos 0) moves nothing. Later deltas are clamped to
                // 0..0.1 s: 16,666,667 ns gives about 0.0167 s, a 250 ms stall gives 0.1, and a
                // clock running backwards gives 0.
                float delta = lastFrame == 0L ? 0.0F : MathUtils.clamp((frameNanos - lastFrame) / 1E09F, 0.0F, 0.1F);
                controller.lastFrameNanos = frameNanos;
                InputState input = controller.input;
                // Stick and touch forward values are negated before the key axes are added. The
                // sums are clamped to -1..1 below.
                float stick = -input.stickForward - input.touchForward;
                float dpad = input.keyAxis(19, 20) + stick;
                float forwardRaw = input.keyAxis(51, 47) + dpad;
                float strafeStick = input.stickStrafe;
                float strafeRaw = input.keyAxis(32, 29) + strafeStick;
                float forward = MathUtils.clamp(forwardRaw, -1.0F, 1.0F);
                float strafe = MathUtils.clamp(strafeRaw, -1.0F, 1.0F);
                Iterable boostKeys = (Iterable) InputState.BOOST_KEYS;
                int boosted;
                boostCheck: {
                    noBoost: {
                        // Boost is on if any key in BOOST_KEYS is held; an empty collection means
                        // no boost.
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
                // One-shot inputs are read and cleared every frame, so each turn step or request
                // acts once.
                input.turnSteps = 0;
                input.resetRequested = false;
                input.homeRequested = false;
                OrientationSource orientation = (OrientationSource) controller.orientation.get();
                CameraPose pose = controller.pose;
                Float3 position = pose.position;
                float yaw = pose.yaw;
                // Going home moves to homePosition and also resets orientation below; both set yaw
                // to 0.
                if (homeRequested || controller.homePending) {
                    position = controller.homePosition;
                    yaw = 0.0F;
                }
                if (resetRequested || controller.resetPending || controller.homePending) {
                    orientation.reset();
                    yaw = 0.0F;
                }
                // Pending flags are consumed by this frame.
                controller.resetPending = false;
                controller.homePending = false;
                // Java % keeps the sign, so yaw stays within (-360, 360). For example, yaw 350,
                // turnSteps -1 and turnStep 30 give 380 % 360 = 20.
                float newYaw = (yaw - turnSteps * settings.turnStep) % 360.0F;
                CameraPose turned = CameraPose.copy$default(controller.pose, null, newYaw, orientation.current(), settings.height.floatValue(), 1);
                float speed = settings.speed.floatValue() * (boosted != 0 ? settings.boostFactor : 1.0F);
                SceneBounds bounds = controller.bounds;
                float turnedYaw = turned.yaw;
                Float3 up = VectorMath.UP;
                Quaternion.Companion companion = Quaternion.Companion_2;
                Float3 axis = VectorMath.UP;
                Quaternion rotation = VectorMath.combine(companion.fromAxisAngle(axis, turnedYaw), turned.pitch);
                // forwardBias is added after the first clamp, so the sum is clamped again.
                float forwardInput = MathUtils.clamp(forward + controller.forwardBias, -1.0F, 1.0F);
                bounds.getClass();
                position.getClass();
                if (forwardInput != 0.0F || strafe != 0.0F) {
                    // When the forward vector has no horizontal part, the heading comes from the
                    // side axis instead. If neither has one, the position is kept.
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
                        // For example, speed 2, delta 0.1 and full forward plus full strafe give a
                        // length of √2 and step ≈ 0.141, so the move covers 0.2 in total. Inputs
                        // with length below 1 are not scaled up.
                        Float3 right = VectorMath.cross(heading, axis);
                        // Diagonal input is normalized so it is not faster than straight movement
                        float step = speed * delta / Math.max((float) Math.sqrt(strafe * strafe + forwardInput * forwardInput), 1.0F);
                        position = VectorMath.addScaled(VectorMath.addScaled(position, heading, forwardInput * step), right, strafe * step);
                    }
                }
                CameraPose moved = controller.pose = CameraPose.copy$default(turned, position, 0.0F, null, 0.0F, 14);
                CameraPair cameras = controller.cameras;
                EyeTransform eyes = moved.eyeTransform();
                Quaternion eyeRotation = eyes.rotation;
                ViewMode mode = settings.viewMode();
                float separation = settings.eyeSeparation.floatValue();
                cameras.getClass();
                CameraRig left = cameras.left;
                mode.getClass();
                int ordinal = mode.ordinal();
                // Ordinal 0 places one camera at the eye position. Ordinal 1 places both rigs,
                // each offset for its eye by the separation.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Node.applyPose(left, eyes.eyePosition(Eye.LEFT, separation), eyeRotation);
                        Node.applyPose(cameras.right, eyes.eyePosition(Eye.RIGHT, separation), eyeRotation);
                    } else {
                        Branches.unreachable();
                        unit = null;
                    }
                } else {
                    Node.applyPose(left, eyes.position, eyeRotation);
                }
                return unit;
            }
        }
    }

    public SceneActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        this.functionId = functionId;
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    /**
     * functionId 11 routes invoke to removeNode on the given PlayerExtension.
     */
    public SceneActionFunction(PlayerExtension playerExtension) {
        this.functionId = 11;
        super(1, playerExtension, PlayerExtension.class, "removeNode", "removeNode(Lio/github/sceneview/node/Node;)V", 0, 0);
    }
}
