/*
 * Holds one three-argument function whose behaviour is picked by caseId on each call, with
 * captured0 and captured1 as its two stored values. Half the branches are Compose content bodies.
 * Each takes a scope, a Composer and a changed-flag Int, tests those flags before emitting
 * anything, and keeps callbacks in composer slots that are compared against ComposeDefaults.empty.
 * Three branches handle AR gestures on a SceneNode: a drag to a plane hit, a two-finger rotate and
 * a pinch scale. Those branches mutate the gesture state objects held in captured0, so the events
 * of one gesture must arrive in order. The other branches forward an undelivered channel element,
 * feed drag deltas to a channel, compute a pager snap target returned as a Float, and apply a
 * resolved typeface span to a Spannable.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.compose.foundation.layout.FillElement
import com.google.android.filament.LightManager
import com.google.android.filament.gltfio.FilamentInstance
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.Trackable
import com.google.ar.core.TrackingState
import dev.romainguy.kotlin.math.Float3
import dev.romainguy.kotlin.math.Quaternion
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Merged lambda class: [caseId] selects the branch that runs,
 * [captured0] and [captured1] hold the values the branch captured.
 */
class CompositeLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Secondary constructor for the light-list branch. It stores lights in captured0 and
     * debugState in captured1, the reverse of its parameter order, and fixes caseId at 13, which
     * falls through to the else branch of invoke.
     */
    constructor(debugState: DebugState, lights: List<*>) : this(lights, debugState, 13)

    /**
     * Dispatches on caseId. What p1, p2 and p3 mean depends on the branch, and every branch casts
     * them unchecked, so arguments of the wrong types for the chosen caseId throw
     * ClassCastException. Every branch returns Unit except case 8, which returns the snap target
     * Float, and case 12, which returns null for an unmatched painter state.
     */
    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // This is the value composer.rememberedValue() yields for a slot never written. Each
        // remembered callback below is rebuilt while its slot still holds it.
        val empty: ComposeDefaults = ComposeDefaults.empty
        val unit = Unit
        when (caseId) {
            0 -> {
                // Case 0 lays out a full-size LazyColumn whose items come from a ListContentLambda
                // built over the two captured lists.
                val firstList = captured0 as List<*>
                val secondList = captured1 as List<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, the padding's status is settled
                // here: 4 if composer.changed(padding) is true, otherwise 2. For example, changed
                // = 0 with a new padding becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The second argument is false only when bits 1 and 4 are set and bit 0 is clear.
                // For example, changed = 18 gives 18 and so false, while changed = 20 masks to 16
                // and gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Horizontal padding is 0, the top comes from the incoming padding, and the
                    // bottom adds 24 to the incoming bottom, so an incoming 48 becomes 72.
                    val contentPadding: PaddingValues =
                        androidx.compose.foundation.layout.PaddingKt.PaddingValues(0.0f, padding.calculateTopPadding(), 0.0f, padding.calculateBottomPadding() + 24.0f, 5)
                    val fillModifier: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize
                    // This uses or rather than ||, so changed is called for both lists and each
                    // one records its value in the composer, even when the first already reports a
                    // change.
                    val invalid = composer.changed(firstList) or composer.changed(secondList)
                    var content = composer.rememberedValue()
                    // The item builder is rebuilt only when either list changed or the slot is
                    // new. Otherwise the same ListContentLambda instance is passed again, so
                    // LazyColumn gets an identical content argument.
                    if (invalid || content === empty) {
                        content = ListContentLambda(firstList, secondList, 0)
                        composer.updateRememberedValue(content)
                    }
                    LazyColumnKt.LazyColumn(
                        fillModifier, null, contentPadding, false, null, null, null, false, null,
                        content as Function1<*, *>, composer, 6, 506,
                    )
                } else {
                    // When shouldExecute declines, the composer skips to the end of this group and
                    // keeps what it emitted earlier.
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                // Case 1 draws one SegmentedButton per ViewMode entry inside the row scope and
                // marks the entry equal to selectedMode as selected.
                val selectedMode = captured0 as ViewMode
                val onModeSelected = captured1 as Function1<*, *>
                val rowScope = p1 as RowReceiver
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The index runs alongside the iterator so each segment's shape comes from its
                    // position and the total count. With three entries, itemShape is called with
                    // (0,3), (1,3) and (2,3).
                    val iterator = ViewMode.entries.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val mode = iterator.next()
                        val nextIndex = index + 1
                        // This guards against the index wrapping past Int.MAX_VALUE into negative
                        // values, calling Failures.indexOverflow() before such an index is used.
                        if (index < 0) {
                            Failures.indexOverflow()
                        }
                        val isSelected = mode == selectedMode
                        val width = SegmentedButtonDefaults.BorderWidth
                        val shape: CornerShape = SegmentedButtonDefaults.itemShape(index, ViewMode.entries.size, composer)
                        val colorScheme: CompositionLocalKey = ThemeLocals.colors
                        // Only the active and inactive container colors come from the theme
                        // palette. Every other color starts as ColorValue.unspecified and is
                        // resolved below against defaults derived from the same palette.
                        var activeContainerColor = (composer.consume(colorScheme) as ColorPalette).secondaryContainer
                        val inactiveContainerColor = (composer.consume(colorScheme) as ColorPalette).surfaceContainerHigh
                        val unspecified = ColorValue.unspecified
                        val defaults: SegmentedButtonColors = SegmentedButtonDefaults.getDefaultSegmentedButtonColors(composer.consume(colorScheme) as ColorPalette)
                        // 16L is the packed value of an unspecified color
                        if (activeContainerColor == 16L) {
                            activeContainerColor = defaults.activeContainerColor
                        }
                        // Each remaining color keeps ColorValue.unspecified unless that value
                        // equals 16L, in which case the matching field of defaults is used.
                        // Repeating the test per field yields the twelve colors in
                        // SegmentedButtonColors constructor order.
                        val activeContentColor = if (unspecified != 16L) unspecified else defaults.activeContentColor
                        val activeBorderColor = if (unspecified != 16L) unspecified else defaults.activeBorderColor
                        // The inactive container follows the same rule, but starts from the
                        // palette's surfaceContainerHigh rather than from unspecified.
                        val inactiveContainer = if (inactiveContainerColor != 16L) inactiveContainerColor else defaults.inactiveContainerColor
                        val inactiveContentColor = if (unspecified != 16L) unspecified else defaults.inactiveContentColor
                        val inactiveBorderColor = if (unspecified != 16L) unspecified else defaults.inactiveBorderColor
                        val disabledActiveContainerColor = if (unspecified != 16L) unspecified else defaults.disabledActiveContainerColor
                        val disabledActiveContentColor = if (unspecified != 16L) unspecified else defaults.disabledActiveContentColor
                        val disabledActiveBorderColor = if (unspecified != 16L) unspecified else defaults.disabledActiveBorderColor
                        val disabledInactiveContainerColor = if (unspecified != 16L) unspecified else defaults.disabledInactiveContainerColor
                        val disabledInactiveContentColor = if (unspecified != 16L) unspecified else defaults.disabledInactiveContentColor
                        val disabledInactiveBorderColor = if (unspecified != 16L) unspecified else defaults.disabledInactiveBorderColor
                        val colors =
                            SegmentedButtonColors(
                                activeContainerColor,
                                activeContentColor,
                                activeBorderColor,
                                inactiveContainer,
                                inactiveContentColor,
                                inactiveBorderColor,
                                disabledActiveContainerColor,
                                disabledActiveContentColor,
                                disabledActiveBorderColor,
                                disabledInactiveContainerColor,
                                disabledInactiveContentColor,
                                disabledInactiveBorderColor,
                            )
                        // Using or evaluates both changed checks so both are recorded. Keying on
                        // mode.ordinal gives each segment a click lambda bound to its own mode,
                        // rebuilt when onModeSelected changes.
                        val invalid = composer.changed(onModeSelected) or composer.changedInt(mode.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = CallbackLambda(onModeSelected, mode, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        // changed and 0xe passes on only the row scope's bits 1 to 3. The two
                        // rememberLambda contents both wrap this mode in a ModeOptionContent and
                        // differ only in its second argument.
                        SegmentedButton.SegmentedButton(
                            rowScope, isSelected, onClick as Function0<*>, shape, null, false, colors, null, null,
                            ComposableLambdaCompose.rememberLambda(-898850915, ModeOptionContent(mode, 0), composer),
                            ComposableLambdaCompose.rememberLambda(-780375701, ModeOptionContent(mode, 1), composer),
                            composer,
                            changed and 0xe,
                            472,
                        )
                        // The index advances after the segment is emitted, so the next entry's
                        // shape uses the following position.
                        index = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                // Case 2 is a single-finger drag that moves the target node to a horizontal plane
                // hit close to where the node already is.
                val frameHolder = captured0 as FrameHolder
                val selectedNode: ReadableState = captured1 as ContentState
                val detector = p1 as MoveGestureDetector
                val event = p2 as MotionEvent
                var node = p3 as SceneNode?
                if (event.pointerCount <= 1) {
                    // A null p3 falls back to the node held in selectedNode, so the drag acts on
                    // the current selection when no node is passed in.
                    if (node == null) {
                        node = selectedNode.value as ModelNode?
                    }
                    if (node != null) {
                        val frame: Frame? = frameHolder.frame
                        // Hit tests need a frame whose camera is tracking. With no frame yet, or a
                        // camera not in TRACKING, the event is dropped.
                        if (frame != null && frame.camera.trackingState == TrackingState.TRACKING) {
                            val hits = frame.hitTest(event.x, event.y)
                            var target: HitResult? = null
                            // Hits are scanned in the order frame.hitTest returns them, which
                            // ARCore sorts by increasing distance, so the nearest hit that passes
                            // every check wins.
                            for (hit in hits) {
                                val trackable: Trackable = hit.trackable
                                if (trackable !is Plane) {
                                    continue
                                }
                                if (trackable.trackingState != TrackingState.TRACKING ||
                                    trackable.type != Plane.Type.HORIZONTAL_UPWARD_FACING
                                ) {
                                    continue
                                }
                                val distance = hit.distance
                                // The distance window is 0.2 to 2.5 inclusive. isPoseInPolygon
                                // rejects hits on the plane's surface that fall outside its
                                // detected boundary, and a hit at 3.0 is ignored even on an
                                // upward-facing tracked plane.
                                if (0.2f <= distance && distance <= 2.5f && trackable.isPoseInPolygon(hit.hitPose)) {
                                    target = hit
                                    break
                                }
                            }
                            if (target != null) {
                                val hitPose: Pose = target.hitPose
                                // When node.worldTransform is null, node.computeWorldTransform() runs before
                                // node.worldPosition is read, so the distance check below uses whatever
                                // node.computeWorldTransform() leaves in node.worldPosition.
                                if (node.worldTransform == null) {
                                    node.computeWorldTransform()
                                }
                                val position: Float3 = node.worldPosition
                                // These give the straight-line distance between the hit and the
                                // node. With the node at (0,0,-1), a hit at (0.3,0,-1.4) gives
                                // sqrt(0.09+0.16) = 0.5, which is too far. A hit at (0.3,0,-1)
                                // gives 0.3, and the node moves.
                                val dx = hitPose.tx() - position.x
                                val dy = hitPose.ty() - position.y
                                val dz = hitPose.tz() - position.z
                                // Only move the node when the tap lands near its current position
                                if (kotlin.math.sqrt(dz * dz + (dy * dy + dx * dx)) < 0.4f) {
                                    // moveTo receives only the hit's translation; no rotation is
                                    // taken from hitPose.
                                    node.moveTo(Float3(hitPose.tx(), hitPose.ty(), hitPose.tz()))
                                }
                            }
                        }
                    }
                }
                return unit
            }

            3 -> {
                // Case 3 is a two-finger twist that yaws the node about the vertical axis, keeping
                // the last angle and the last event time in rotationState between events.
                val rotationState = captured0 as RotationGestureState
                val selectedNode: ReadableState = captured1 as ContentState
                val detector = p1 as RotateGestureDetector
                val event = p2 as MotionEvent
                var node = p3 as SceneNode?
                if (node == null) {
                    node = selectedNode.value as ModelNode?
                }
                // This needs a node and at least two pointers. Single-pointer events leave
                // rotationState untouched, including lastEventTime.
                if (node != null && event.pointerCount >= 2) {
                    val now = System.currentTimeMillis()
                    // A gap longer than 150 ms since the last two-finger event clears lastAngle.
                    // The first event of a new twist then only records its angle instead of
                    // applying the difference from the previous twist.
                    if (now - rotationState.lastEventTime > 150L) {
                        rotationState.lastAngle = null
                    }
                    rotationState.lastEventTime = now
                    // This is the angle of the line from pointer 0 to pointer 1, in degrees, which
                    // atan2 keeps within -180 to 180.
                    val angle =
                        Math.toDegrees(
                            Math.atan2(
                                (event.getY(1) - event.getY(0)).toDouble(),
                                (event.getX(1) - event.getX(0)).toDouble(),
                            ),
                        ).toFloat()
                    val previous = rotationState.lastAngle
                    if (previous != null) {
                        // The delta is wrapped into -180 to 180 so that crossing the atan2 seam
                        // does not spin the model. For example, previous 170 and angle -170 give
                        // -340, which becomes 20.
                        var delta = angle - previous
                        if (delta > 180.0f) {
                            delta -= 360.0f
                        }
                        val wrapped = if (delta < -180.0f) delta + 360.0f else delta
                        // The wrapped delta is scaled by 1.5 and subtracted, so that 20 degree
                        // delta changes the accumulated yaw by -30.
                        rotationState.rotation -= wrapped * 1.5f
                        val yaw = rotationState.rotation
                        // The whole world quaternion is replaced by a pure yaw built from the
                        // accumulated rotation, so any pitch or roll on the node is discarded.
                        // applyTransform is called after the quaternion is set.
                        node.worldQuaternion = Quaternion.fromEuler(Float3(0.0f, yaw, 0.0f))
                        node.applyTransform()
                    }
                    // lastAngle is stored even on the first event after a reset, giving the next
                    // event its reference.
                    rotationState.lastAngle = angle
                }
                return unit
            }

            4 -> {
                // Case 4 handles pinch scaling, with the accumulated scale kept in scaleState and
                // clamped to the range 1 to 4.
                val scaleState = captured0 as ScaleGestureState
                val selectedNode: ReadableState = captured1 as ContentState
                val detector: ScaleGestureDetector = p1 as SceneScaleGestureDetector
                val event = p2 as MotionEvent
                var node = p3 as SceneNode?
                if (node == null) {
                    node = selectedNode.value as ModelNode?
                }
                if (node != null) {
                    val current = scaleState.scale
                    // The detector's factor is halved around 1 to damp the pinch, then applied to
                    // the stored scale and clamped. For example, scaleFactor 1.2 with current 2.0
                    // gives (0.1+1)*2 = 2.2. At current 4.0, any growth clamps back to 4.0.
                    val next = (((detector.scaleFactor - 1.0f) * 0.5f + 1.0f) * current).coerceIn(1.0f, 4.0f)
                    // When clamping leaves the value unchanged, nothing is written, so the node is
                    // not touched at the limits.
                    if (next != current) {
                        scaleState.scale = next
                        // The ratio next/current multiplies the node's current x scale instead of
                        // setting next directly. For example, 2.2/2.0 on a worldScale.x of 0.5
                        // gives 0.55, which Float3(uniform) applies to all three axes.
                        val uniform = next / current * node.worldScale.x
                        node.worldScale = Float3(uniform)
                        node.applyTransform()
                    }
                }
                return unit
            }

            5 -> {
                // Case 5 ignores p1 and p2 and forwards captured1 as the element, with p3 as the
                // coroutine context, to the captured onUndeliveredElement function.
                val onUndeliveredElement = captured0 as Function1<*, *>
                UndeliveredElements.callUndeliveredElement(onUndeliveredElement, captured1, p3 as kotlin.coroutines.CoroutineContext)
                return unit
            }

            6 -> {
                // Case 6 is a per-change drag callback. It feeds a velocity tracker and queues
                // drag deltas on dragNode's channel for the coroutine launched below to consume.
                val dragNode = captured0 as DragGestureNode
                val velocityTracker = captured1 as VelocityTracker
                val change = p1 as PointerInputChange
                val previousChange = p2 as PointerInputChange
                val delta = p3 as BoxedOffset
                // dragNode.nodeOffset is reset to 0 on every change, before the check below, including
                // changes that check rejects.
                dragNode.nodeOffset = 0L
                // canDrag decides for each change; a rejected change adds nothing to the velocity
                // tracker and sends nothing.
                if (dragNode.canDrag.invoke(change) as Boolean) {
                    // isListeningForEvents ensures the coroutine is launched only once while it stays true. Later
                    // changes only feed the velocity tracker and send offsets.
                    if (!dragNode.isListeningForEvents) {
                        // The channel is created only once, on the first accepted change, and
                        // before isListeningForEvents is set. The coroutine launched next and every later send
                        // therefore find it non-null.
                        if (dragNode.channel == null) {
                            // A capacity of Int.MAX_VALUE equals Channel.UNLIMITED, so trySend can
                            // queue every delta without suspending while the consumer coroutine
                            // catches up.
                            dragNode.channel = Channel(Int.MAX_VALUE)
                        }
                        dragNode.isListeningForEvents = true
                        dragNode.coroutineScope.launch(block = DragGestureCoroutine(dragNode, null) as suspend CoroutineScope.() -> Unit)
                    }
                    // Each accepted change is added to the velocity tracker before its delta is
                    // sent.
                    VelocityTrackerKt.addPointerInputChange(velocityTracker, change, 0L)
                    // The offset sent is built from previousChange.position and delta.packedValue, not from the
                    // current change.
                    val offset = BoxedOffset.plus(previousChange.position, delta.packedValue)
                    val channel: Channel<Any?>? = dragNode.channel
                    if (channel != null) {
                        // The trySend result is ignored. On an unlimited channel it fails only
                        // once the channel is closed or cancelled, and the delta is then dropped.
                        channel.trySend(DragDelta(offset))
                    }
                }
                return unit
            }

            7 -> {
                // Case 7 builds a welcome card: a box holding a padded column with a logo, title,
                // body text and primary button, plus a secondary icon button at the box's top-end
                // corner.
                val onSecondaryAction = captured0 as Function0<*>
                val onPrimaryAction = captured1 as Function0<*>
                val columnScope = p1 as ComposeScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear, for
                // example changed = 16. This branch never adds a scope status to changed, since
                // the column scope is not read.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The box's measure policy, key hash, locals and materialized modifier are all
                    // read before startReusableNode, then written into the node by the setters in
                    // that order.
                    val boxPolicy: MeasurePolicy = BoxMeasure.measurePolicy(Alignment.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val modifier: Modifier = BaseModifier.INSTANCE
                    val boxModifier: Modifier = ComposedModifiers.materialize(composer, modifier)
                    val constructor: NodeConstructor = LayoutNodeFactories.constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and only the setters below can update it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = LayoutNodeFactories.SET_MEASURE_POLICY
                    ComposerSetter.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocals: NodeSetter = LayoutNodeFactories.SET_LOCAL_MAP
                    ComposerSetter.set(composer, setLocals, boxLocals)
                    val setKeyHash: NodeSetter = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH
                    // The key hash is written again when composer.inserting is true or when the stored value
                    // differs from boxKeyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Errors.recordNode(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = LayoutNodeFactories.SET_MODIFIER
                    ComposerSetter.set(composer, setModifier, boxModifier)
                    // The column uses BaseModifier.INSTANCE padded by 20 on every side. Its key
                    // hash and locals are read after the box node is open.
                    val columnModifier: Modifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 20.0f)
                    val columnPolicy: MeasurePolicy = ColumnPolicies.create(Arrangements.top, Alignment.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materializedColumn: Modifier = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerSetter.set(composer, setMeasurePolicy, columnPolicy)
                    ComposerSetter.set(composer, setLocals, columnLocals)
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        Errors.recordNode(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerSetter.set(composer, setModifier, materializedColumn)
                    // A BrandLogo of size 56 heads the column, followed by spacers of 16, 4 and 16
                    // that separate the title, the body text and the primary button.
                    LogoKt.BrandLogo(56.0f, null, false, composer, 6, 6)
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16.0f))
                    val typography: CompositionLocalKey = TypographyLocals.LOCAL
                    // Text styles and colors are read from the typography and palette locals on
                    // each run, so a theme change restyles both texts.
                    val titleStyle: TextStyleSpec = (composer.consume(typography) as TypeScale).title
                    val colorScheme: CompositionLocalKey = ThemeLocals.colors
                    TextCompose.Text(
                        "Welcome to Veloria AR", null, (composer.consume(colorScheme) as ColorPalette).onSurface, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 131066,
                    )
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 4.0f))
                    val bodyStyle: TextStyleSpec = (composer.consume(typography) as TypeScale).body
                    TextCompose.Text(
                        "Bring your Studio designs into the room around you. Take a quick tour to learn the basics.",
                        null, (composer.consume(colorScheme) as ColorPalette).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 131066,
                    )
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16.0f))
                    // onPrimaryAction is passed straight through as the button's click handler,
                    // with WelcomeLambdas.primaryButton as its content.
                    ButtonKt.Button(
                        onPrimaryAction, null, false, null, null, null, null, WelcomeLambdas.primaryButton, composer,
                        805306368, 510,
                    )
                    // This first endGroup(true) closes the column opened after the second
                    // startReusableNode(). The
                    // secondary button is therefore added inside the box, as a sibling of the
                    // column, aligned by endAlignment.
                    composer.endGroup(true)
                    val endAlignment: Alignment = Alignment.topEnd
                    // The icon button is aligned to the box's top end through BoxScopeInstance and
                    // padded by 8, with onSecondaryAction as its click handler.
                    IconButtonKt.IconButton(
                        onSecondaryAction,
                        androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, endAlignment),
                            8.0f,
                        ),
                        false, null, null, WelcomeLambdas.secondaryButton, composer, 1572864, 60,
                    )
                    // This endGroup(true) closes the box opened by the first startReusableNode(). Its
                    // pairing with that startReusableNode() must stay intact.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            8 -> {
                // Case 8 picks the scroll target for a pager fling from the velocity and the two
                // candidate bounds, returning either lowerBound or upperBound.
                val pagerState = captured0 as PagerLayoutState
                val layoutDirection = captured1 as LayoutDirection
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                val upperBound = p3 as Float
                // In a horizontal pager laid out in a non-Ltr direction, the backward-fling flag
                // is inverted.
                var reversed = PagerSnapHelpers.isBackwardFling(pagerState, velocity)
                if (pagerState.layoutInfo.orientation != ScrollAxis.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    reversed = !reversed
                }
                val pageSize = pagerState.layoutInfo.pageSize
                // This is the current offset in pages; a pageSize of 0 gives 0 instead of dividing
                // by zero.
                val offsetFraction: Float =
                    if (pageSize == 0) {
                        0.0f
                    } else {
                        PagerSnapHelpers.currentPageOffset(pagerState) / pageSize
                    }
                // fraction keeps only the part beyond whole pages, with its sign, because toInt
                // truncates toward zero: 1.7 gives 0.7 and -1.7 gives -0.7.
                val fraction = offsetFraction - offsetFraction.toInt()
                val density: PagerDensity = pagerState.density
                // 0: slow fling, 1: forward, 2: backward
                var direction = 0
                // Speeds below density.toPx(400) count as a slow fling and fall back to
                // position-based snapping. Faster flings go to upperBound when positive and to
                // lowerBound when negative.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    // For example, with toPx(400) at 1000, a velocity of 1200 picks direction 1
                    // and -1500 picks direction 2, while 800 stays a slow fling.
                    direction = if (velocity > 0.0f) 1 else 2
                }
                var result = 0.0f
                if (direction == 0) {
                    // Beyond half a page, reversed alone decides: lowerBound when it is false,
                    // upperBound when it is true.
                    if (Math.abs(fraction) > 0.5f) {
                        result = if (!reversed) lowerBound else upperBound
                    } else {
                        val absOffset = Math.abs(offsetFraction)
                        val pageDensity: PagerDensity = pagerState.density
                        val snapDefaults: SnapPosition = PagerStateKt.SnapAlignmentStartToStart
                        // The threshold is min(toPx(56), pageSizeWithSpacing / 2) divided by pageSizeWithSpacing.
                        // Example: with toPx(56) at 140 and pageSizeWithSpacing at 1000 it is 0.14. Below that
                        // offset, the bound nearer to zero is chosen.
                        val threshold = Math.abs(Math.min(pageDensity.toPx(56.0f), pagerState.pageSizeWithSpacing / 2.0f) / pagerState.pageSizeWithSpacing)
                        // At or beyond the threshold, reversed true picks lowerBound. Below it,
                        // the bound with the smaller magnitude wins, so bounds -300 and 700 give
                        // -300.
                        val pickLower =
                            if (absOffset >= threshold) {
                                reversed
                            } else {
                                Math.abs(lowerBound) < Math.abs(upperBound)
                            }
                        result = if (pickLower) lowerBound else upperBound
                    }
                } else if (direction != 1) {
                    if (direction == 2) {
                        // Only direction 2 can reach this point, since 0 and 1 are handled by the
                        // other branches, so a fast negative fling always gets lowerBound.
                        result = lowerBound
                    }
                } else {
                    result = upperBound
                }
                // Every path above assigns result, so a return of 0 comes only from a bound that
                // is itself 0.
                return result
            }

            9 -> {
                // Case 9 shows the message dialog for the value currently held in dialogState.
                val dialogState: ReadableState = captured0 as ContentState
                val visibilityState = captured1 as ContentState
                val scope = p1 as DialogContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
                    val value = dialogState.value as MessageDialogValue
                    // The dismiss callback is remembered with no key. The StateLambda built on
                    // first composition is kept while this slot lives, still bound to the
                    // visibilityState captured at that time.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = StateLambda(visibilityState, 9)
                        composer.updateRememberedValue(onDismiss)
                    }
                    MessageDialog.show(value, onDismiss as Function0<*>, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            10 -> {
                // Case 10 resolves the typeface for one font span style and applies it from start
                // to end of the captured Spannable.
                val spannable = captured0 as Spannable
                val holder = captured1 as TourPagerContentLambda
                val spanStyle = p1 as FontSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily: FontFamilySpec? = spanStyle.fontFamily
                val fontWeight: FontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val styleValue = spanStyle.fontStyle?.value ?: 0
                // A missing weight falls back to FontWeight.Normal, a missing style to 0, and a missing
                // synthesis value to 65535.
                val synthesisValue = spanStyle.fontSynthesis?.value ?: 65535
                // The resolver is read from holder.captured, so this branch needs that value to be
                // a TextPaintHolder.
                val paintHolder = holder.captured as TextPaintHolder
                val resolved: TypefaceResult = (paintHolder.fontFamilyResolver as ParagraphFontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not ImmutableTypefaceResult is stored in paintHolder.resolvedTypefaces
                // together with the value that was there before. The typeface is taken from that new
                // TypefaceResultList, not from resolved directly.
                if (resolved !is ImmutableTypefaceResult) {
                    val previous: TypefaceResultList? = paintHolder.resolvedTypefaces
                    val current = TypefaceResultList(resolved, previous)
                    paintHolder.resolvedTypefaces = current
                    typeface = current.initial as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range does not take the typeface.
                spannable.setSpan(TypefaceSpan(1, typeface), start, end, 33)
                return unit
            }

            11 -> {
                // Case 11 adds a ModelNode for the loaded instance to the scene scope.
                val instance = captured0 as FilamentInstance?
                val modelSource = captured1 as ModelSource?
                val sceneScope = p1 as SceneScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bit 3 of changed selects the comparison: when it is clear,
                // composer.changed(sceneScope) is used, and when it is set, changedInstance is
                // used. Either result is folded into bits 1 and 2 as 4 or 2.
                if ((changed and 6) == 0) {
                    val sceneChanged =
                        if ((changed and 8) == 0) composer.changed(sceneScope) else composer.changedInstance(sceneScope)
                    changed = changed or (if (sceneChanged) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The scene is emitted only when both instance and modelSource are non-null.
                    // Each outcome opens its own group id, and the single endGroup(false) below closes
                    // whichever one was opened.
                    if (instance != null && modelSource != null) {
                        composer.startReplaceGroup(-1006047868)
                        // (changed shl 12) and 0xe000 moves the scope's bits 1 to 3 up to bits 13
                        // to 15. For example, changed = 4 gives 0x4000, which combined with 0x8000
                        // makes 0xC000.
                        sceneScope.ModelNode(
                            instance, false, false, 0.0f, null, null, null, null, false, null, null, composer, 0,
                            0x8000 or ((changed shl 12) and 0xe000), 16382,
                        )
                    } else {
                        composer.startReplaceGroup(-1128028063)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            12 -> {
                // Case 12 is content for a subcomposed async image. It routes each painter state
                // to the loading slot, the error slot or the default image content.
                val loadingContent = captured0 as ComposableSlot?
                val errorContent = captured1 as ComposableSlot
                val scope = p1 as SubcomposeAsyncImageScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The painter state is collected as Compose state, so a change from loading to
                    // success or error recomposes this branch.
                    val state = StateFactory.collectAsState(scope.painter.state, composer).value as AsyncImagePainterState
                    when (state) {
                        is PainterLoadingState -> {
                            // With no loadingContent, the loading state falls back to
                            // SubcomposeAsyncImageContent.SubcomposeAsyncImageContent, as the PainterSuccessState does.
                            if (loadingContent == null) {
                                // The loading, success and error paths each open and close one
                                // empty group with a shared id beside their content group, whose
                                // id differs per kind of content. A state switch therefore changes
                                // only the content group.
                                composer.startReplaceGroup(1611065525)
                                composer.endGroup(false)
                                composer.startReplaceGroup(1576407562)
                                SubcomposeAsyncImageContent.SubcomposeAsyncImageContent(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(1576397282)
                                // The loading slot receives the scope, the state and only bits 1
                                // to 3 of changed.
                                loadingContent.invoke(scope, state, composer, changed and 0xe)
                                composer.endGroup(false)
                                composer.startReplaceGroup(1611065525)
                                composer.endGroup(false)
                            }
                        }

                        is PainterSuccessState -> {
                            composer.startReplaceGroup(1611065525)
                            composer.endGroup(false)
                            composer.startReplaceGroup(1576407562)
                            SubcomposeAsyncImageContent.SubcomposeAsyncImageContent(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.endGroup(false)
                        }

                        is PainterErrorState -> {
                            composer.startReplaceGroup(1576403106)
                            // The error slot is cast without a nullable type, so captured1 must
                            // hold a ComposableSlot, while the loading slot may be null.
                            errorContent.invoke(scope, state, composer, changed and 0xe)
                            composer.endGroup(false)
                            composer.startReplaceGroup(1611065525)
                            composer.endGroup(false)
                        }

                        is PainterEmptyState -> {
                            // The empty state shows the default image content, sharing its group
                            // id with the success path but without the extra empty group.
                            composer.startReplaceGroup(1576407562)
                            SubcomposeAsyncImageContent.SubcomposeAsyncImageContent(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.endGroup(false)
                        }

                        else -> {
                            // A state that matches none of PainterLoadingState, PainterSuccessState,
                            // PainterErrorState or PainterEmptyState calls ErrorLog.noWhenBranchMatched() and
                            // returns null instead of unit.
                            ErrorLog.noWhenBranchMatched()
                            return null
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // Any other caseId, including the 13 set by the secondary constructor, emits one
                // point light node per entry of lights while debugState.showLights is true.
                val debugState = captured1 as DebugState
                val lights = captured0 as List<*>
                val sceneScope: SceneScope = p1 as ModelSceneScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    val sceneChanged =
                        if ((changed and 8) == 0) composer.changed(sceneScope) else composer.changedInstance(sceneScope)
                    changed = changed or (if (sceneChanged) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    var index = 0
                    val visibleLights: List<*> =
                        if (!(debugState.showLights.value as Boolean)) emptyList<Any?>() else lights
                    for (item in visibleLights) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            Failures.indexOverflow()
                        }
                        val light = item as LightSettings
                        var key = light.name
                        val position: Float3 = light.position
                        // An unnamed light is keyed by its position, so the third entry with an
                        // empty name becomes light-2. Named lights keep their key when the list is
                        // reordered.
                        if (key.length == 0) {
                            key = "light-$index"
                        }
                        // A movable group keyed by the light's key lets a light's group, with its
                        // remembered apply lambda, follow that light when the list is reordered.
                        composer.startMovableGroup(-505891166, key)
                        val type = LightManager.Type.POINT
                        // A new Float3 is built from the light position's components, so the node
                        // receives its own value object.
                        val lightPosition = Float3(position.x, position.y, position.z)
                        val invalid = composer.changedInstance(light)
                        var apply = composer.rememberedValue()
                        // The apply lambda is rebuilt when composer.changedInstance(light) reports true or when
                        // the slot holds the empty marker.
                        if (invalid || apply === empty) {
                            apply = LambdaDispatch(7, light)
                            composer.updateRememberedValue(apply)
                        }
                        // (changed shl 24) and 0xe000000 moves the scope's bits 1 to 3 up to bits
                        // 25 to 27, and 0x8000006 adds fixed flags. With changed = 4 the result is
                        // 0xC000006.
                        sceneScope.LightNode(
                            type, lightPosition, apply as Function1<*, *>, null, composer,
                            0x8000006 or ((changed shl 24) and 0xe000000),
                        )
                        // This closes the movable group opened for this light before the next
                        // iteration starts.
                        composer.endGroup(false)
                        index = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
