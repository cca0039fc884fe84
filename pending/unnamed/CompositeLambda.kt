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

/**
 * Merged lambda class: [caseId] selects the branch that runs,
 * [captured0] and [captured1] hold the values the branch captured.
 */
class CompositeLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val caseId: Int,
) : pe1 {
    /**
     * This constructor swaps the argument order, so lights become captured0 and debugState
     * captured1. Case id 13 has no explicit branch and falls through to the else branch, which
     * reads them in that order.
     */
    constructor(debugState: DebugState, lights: List<*>) : this(lights, debugState, 13)

    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod")
    override fun c(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val empty: b05 = ki0.a
        val unit = gc4.a
        when (caseId) {
            0 -> {
                val firstList = captured0 as List<*>
                val secondList = captured1 as List<*>
                val padding = p1 as ls2
                val composer = p2 as ri0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val contentPadding: ms2 =
                        androidx.compose.foundation.layout.a.c(0.0f, padding.d(), 0.0f, padding.c() + 24.0f, 5)
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d.c
                    // The content lambda is rebuilt when either list reports a change or the slot
                    // still holds the empty marker. Otherwise the stored lambda is reused.
                    val invalid = composer.f(firstList) or composer.f(secondList)
                    var content = composer.L()
                    if (invalid || content === empty) {
                        content = ListContentLambda(firstList, secondList, 0)
                        composer.g0(content)
                    }
                    d35.a(
                        fillModifier, null, contentPadding, false, null, null, null, false, null,
                        content as Function1<*, *>, composer, 6, 506,
                    )
                } else {
                    composer.R()
                }
                return unit
            }

            1 -> {
                val selectedMode = captured0 as ModeOption
                val onModeSelected = captured1 as Function1<*, *>
                val rowScope = p1 as fq3
                val composer = p2 as ri0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val iterator = ModeOption.entries.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val mode = iterator.next()
                        val nextIndex = index + 1
                        if (index < 0) {
                            ge0.l()
                        }
                        val isSelected = mode == selectedMode
                        val width = el3.a
                        // The shape depends on the button's position among all entries, so the
                        // first and last buttons may differ from the middle ones.
                        val shape: wo3 = el3.b(index, ModeOption.entries.size, composer)
                        val colorScheme: fw3 = se0.a
                        var activeContainerColor = (composer.j(colorScheme) as qe0).h
                        val inactiveContainerColor = (composer.j(colorScheme) as qe0).F
                        val unspecified = ke0.g
                        val defaults: bl3 = el3.a(composer.j(colorScheme) as qe0)
                        // 16L is the packed value of an unspecified color
                        if (activeContainerColor == 16L) {
                            activeContainerColor = defaults.a
                        }
                        // unspecified is checked against the same 16L marker. When it matches,
                        // every remaining color comes from defaults.
                        val activeContentColor = if (unspecified != 16L) unspecified else defaults.b
                        val activeBorderColor = if (unspecified != 16L) unspecified else defaults.c
                        val inactiveContainer = if (inactiveContainerColor != 16L) inactiveContainerColor else defaults.d
                        val inactiveContentColor = if (unspecified != 16L) unspecified else defaults.e
                        val inactiveBorderColor = if (unspecified != 16L) unspecified else defaults.f
                        val disabledActiveContainerColor = if (unspecified != 16L) unspecified else defaults.g
                        val disabledActiveContentColor = if (unspecified != 16L) unspecified else defaults.h
                        val disabledActiveBorderColor = if (unspecified != 16L) unspecified else defaults.i
                        val disabledInactiveContainerColor = if (unspecified != 16L) unspecified else defaults.j
                        val disabledInactiveContentColor = if (unspecified != 16L) unspecified else defaults.k
                        val disabledInactiveBorderColor = if (unspecified != 16L) unspecified else defaults.l
                        val colors =
                            bl3(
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
                        // The click lambda is rebuilt when the callback or the mode's ordinal
                        // reports a change.
                        val invalid = composer.f(onModeSelected) or composer.d(mode.ordinal)
                        var onClick = composer.L()
                        if (invalid || onClick === empty) {
                            onClick = CallbackLambda(onModeSelected, mode, 6)
                            composer.g0(onClick)
                        }
                        xk5.a(
                            rowScope, isSelected, onClick as zd1, shape, null, false, colors, null, null,
                            zl5.b(-898850915, ComposeLambda(mode, 0), composer),
                            zl5.b(-780375701, ComposeLambda(mode, 1), composer),
                            composer,
                            changed and 0xe,
                            472,
                        )
                        index = nextIndex
                    }
                } else {
                    composer.R()
                }
                return unit
            }

            2 -> {
                val frameHolder = captured0 as FrameHolder
                val selectedNode: pv3 = captured1 as lh2
                val detector = p1 as nf2
                val event = p2 as MotionEvent
                var node = p3 as xl2?
                if (event.pointerCount <= 1) {
                    if (node == null) {
                        node = selectedNode.value as fe2?
                    }
                    if (node != null) {
                        val frame: Frame? = frameHolder.frame
                        if (frame != null && frame.camera.trackingState == TrackingState.TRACKING) {
                            val hits = frame.hitTest(event.x, event.y)
                            var target: HitResult? = null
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
                                // Only the first hit, in hitTest order, on a tracked upward-facing
                                // horizontal plane is used. It must also lie between 0.2 and 2.5
                                // from the camera and inside the plane polygon. Hits outside that
                                // window are skipped even if later ones qualify.
                                if (0.2f <= distance && distance <= 2.5f && trackable.isPoseInPolygon(hit.hitPose)) {
                                    target = hit
                                    break
                                }
                            }
                            if (target != null) {
                                val hitPose: Pose = target.hitPose
                                // When node.q is null, node.A() runs before node.r is read, so the
                                // distance check below uses whatever node.A() leaves in node.r.
                                if (node.q == null) {
                                    node.A()
                                }
                                val position: Float3 = node.r
                                val dx = hitPose.tx() - position.x
                                val dy = hitPose.ty() - position.y
                                val dz = hitPose.tz() - position.z
                                // Only move the node when the tap lands near its current position
                                if (kotlin.math.sqrt(dz * dz + (dy * dy + dx * dx)) < 0.4f) {
                                    node.F(Float3(hitPose.tx(), hitPose.ty(), hitPose.tz()))
                                }
                            }
                        }
                    }
                }
                return unit
            }

            3 -> {
                val rotationState = captured0 as RotationGestureState
                val selectedNode: pv3 = captured1 as lh2
                val detector = p1 as se3
                val event = p2 as MotionEvent
                var node = p3 as xl2?
                if (node == null) {
                    node = selectedNode.value as fe2?
                }
                if (node != null && event.pointerCount >= 2) {
                    val now = System.currentTimeMillis()
                    // A gap over 150 ms between events drops the stored angle. The first event
                    // after a pause then only records an angle and applies no rotation, so a new
                    // gesture never jumps by the angle it starts at.
                    if (now - rotationState.lastEventTime > 150L) {
                        rotationState.lastAngle = null
                    }
                    rotationState.lastEventTime = now
                    // This call reads pointers 0 and 1, which is why the branch requires at least
                    // two pointers. The result is in degrees, within -180..180.
                    val angle =
                        Math.toDegrees(
                            Math.atan2(
                                (event.getY(1) - event.getY(0)).toDouble(),
                                (event.getX(1) - event.getX(0)).toDouble(),
                            ),
                        ).toFloat()
                    val previous = rotationState.lastAngle
                    if (previous != null) {
                        // Example of the wrap: previous 170 and angle -170 give a raw delta of
                        // -340. That is below -180, so 360 is added and the step is +20 degrees.
                        // The result is a 40 degree drag across the atan2 seam turned into a small
                        // turn instead of a near full spin.
                        var delta = angle - previous
                        if (delta > 180.0f) {
                            delta -= 360.0f
                        }
                        val wrapped = if (delta < -180.0f) delta + 360.0f else delta
                        // Each degree of finger twist turns the node by 1.5 degrees, in the
                        // opposite sign. With the +20 step above, rotation drops by 30.
                        rotationState.rotation -= wrapped * 1.5f
                        val yaw = rotationState.rotation
                        node.n = Quaternion.fromEuler(Float3(0.0f, yaw, 0.0f))
                        node.f()
                    }
                    rotationState.lastAngle = angle
                }
                return unit
            }

            4 -> {
                val scaleState = captured0 as ScaleGestureState
                val selectedNode: pv3 = captured1 as lh2
                val detector: ScaleGestureDetector = p1 as ph3
                val event = p2 as MotionEvent
                var node = p3 as xl2?
                if (node == null) {
                    node = selectedNode.value as fe2?
                }
                if (node != null) {
                    val current = scaleState.scale
                    // The pinch is damped to half strength and the result is kept within 1..4.
                    // Example: scaleFactor 1.2 and current 2 give 1.1 × 2 = 2.2. At current 4 with
                    // factor 1.2 the clamp returns 4, next equals current, and nothing is written.
                    val next = (((detector.scaleFactor - 1.0f) * 0.5f + 1.0f) * current).coerceIn(1.0f, 4.0f)
                    if (next != current) {
                        scaleState.scale = next
                        // The node's x scale is multiplied by next/current and applied to all
                        // three axes. A node whose axes differ is therefore made uniform on the
                        // first change.
                        val uniform = next / current * node.o.x
                        node.o = Float3(uniform)
                        node.f()
                    }
                }
                return unit
            }

            5 -> {
                val onUndeliveredElement = captured0 as Function1<*, *>
                // Only captured1 and p3 are used here. p1 and p2 are ignored.
                ra5.a(onUndeliveredElement, captured1, p3 as bn0)
                return unit
            }

            6 -> {
                val dragNode = captured0 as hx0
                val velocityTracker = captured1 as c63
                val change = p1 as lz2
                val previousChange = p2 as lz2
                val delta = p3 as wn2
                // dragNode.x is reset to 0 on every change, before the check below, including
                // changes that check rejects.
                dragNode.x = 0L
                if (dragNode.r.d(change) as Boolean) {
                    // w ensures the coroutine is launched only once while it stays true. Later
                    // changes only feed the velocity tracker and send offsets.
                    if (!dragNode.w) {
                        // The channel is created only once, on the first accepted change, and
                        // before w is set. The coroutine launched next and every later send
                        // therefore find it non-null.
                        if (dragNode.u == null) {
                            dragNode.u = qk5.a(Int.MAX_VALUE, 6, null)
                        }
                        dragNode.w = true
                        mi5.d(dragNode.E0(), null, gx0(dragNode, null), 3)
                    }
                    sv1.d(velocityTracker, change, 0L)
                    // The offset sent is built from previousChange.c and delta.a, not from the
                    // current change.
                    val offset = wn2.e(previousChange.c, delta.a)
                    val channel: on3? = dragNode.u
                    if (channel != null) {
                        channel.j(rw0(offset))
                    }
                }
                return unit
            }

            7 -> {
                val onSecondaryAction = captured0 as zd1
                val onPrimaryAction = captured1 as zd1
                val columnScope = p1 as cf0
                val composer = p2 as ri0
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val boxPolicy: ma2 = oz.d(xd2.b, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals: pv2 = composer.l()
                    val modifier: ge2 = ge2.b
                    val boxModifier: je2 = em5.c(composer, modifier)
                    val constructor: ej0 = gi0.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy: mi = gi0.f
                    yo5.c(composer, setMeasurePolicy, boxPolicy)
                    val setLocals: mi = gi0.e
                    yo5.c(composer, setLocals, boxLocals)
                    val setKeyHash: mi = gi0.g
                    // The key hash is written again when S is true or when the stored value
                    // differs from boxKeyHash.
                    if (composer.S || !tv1.b(composer.L(), boxKeyHash)) {
                        l40.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier: mi = gi0.d
                    yo5.c(composer, setModifier, boxModifier)
                    val columnModifier: je2 = androidx.compose.foundation.layout.a.l(modifier, 20.0f)
                    val columnPolicy: bf0 = ze0.a(u92.c, xd2.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: pv2 = composer.l()
                    val materializedColumn: je2 = em5.c(composer, columnModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    yo5.c(composer, setMeasurePolicy, columnPolicy)
                    yo5.c(composer, setLocals, columnLocals)
                    if (composer.S || !tv1.b(composer.L(), columnKeyHash)) {
                        l40.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    yo5.c(composer, setModifier, materializedColumn)
                    BrandLogoKt.BrandLogo(56.0f, null, false, composer, 6, 6)
                    dm5.a(composer, androidx.compose.foundation.layout.d.c(modifier, 16.0f))
                    val typography: fw3 = db4.a
                    val titleStyle: a64 = (composer.j(typography) as bb4).g
                    val colorScheme: fw3 = se0.a
                    g54.b(
                        "Welcome to Veloria AR", null, (composer.j(colorScheme) as qe0).q, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 131066,
                    )
                    dm5.a(composer, androidx.compose.foundation.layout.d.c(modifier, 4.0f))
                    val bodyStyle: a64 = (composer.j(typography) as bb4).k
                    g54.b(
                        "Bring your Studio designs into the room around you. Take a quick tour to learn the basics.",
                        null, (composer.j(colorScheme) as qe0).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 131066,
                    )
                    dm5.a(composer, androidx.compose.foundation.layout.d.c(modifier, 16.0f))
                    pi5.b(
                        onPrimaryAction, null, false, null, null, null, null, WelcomeLambdas.primaryButton, composer,
                        805306368, 510,
                    )
                    // This first p(true) closes the column opened after the second a0. The
                    // secondary button is therefore added inside the box, as a sibling of the
                    // column, aligned by endAlignment.
                    composer.p(true)
                    val endAlignment: zx = xd2.d
                    sr4.c(
                        onSecondaryAction,
                        androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.b.a.a(modifier, endAlignment),
                            8.0f,
                        ),
                        false, null, null, WelcomeLambdas.secondaryButton, composer, 1572864, 60,
                    )
                    // This p(true) closes the box opened by the first a0. Its pairing with that a0
                    // must stay intact.
                    composer.p(true)
                } else {
                    composer.R()
                }
                return unit
            }

            8 -> {
                val pagerState = captured0 as gt2
                val layoutDirection = captured1 as zy1
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                val upperBound = p3 as Float
                var reversed = tb5.c(pagerState, velocity)
                // The reversed flag is flipped for horizontal pagers in a non-Ltr layout
                // direction, so bounds are picked by visual direction.
                if (pagerState.m().e != fr2.Vertical && layoutDirection != zy1.Ltr) {
                    reversed = !reversed
                }
                val pageSize = pagerState.m().b
                val offsetFraction: Float =
                    if (pageSize == 0) {
                        0.0f
                    } else {
                        tb5.a(pagerState) / pageSize
                    }
                // This keeps only the part after the integer. An offset of 2.7 pages gives 0.7,
                // and -2.7 gives -0.7. The abs check below then treats both as past the halfway
                // point.
                val fraction = offsetFraction - offsetFraction.toInt()
                val density: zs0 = pagerState.q
                // 0: slow fling, 1: forward, 2: backward
                var direction = 0
                // Speeds below density.C(400) count as a slow fling and fall back to
                // position-based snapping. Faster flings go to upperBound when positive and to
                // lowerBound when negative.
                if (!(Math.abs(velocity) < density.C(400.0f))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                var result = 0.0f
                if (direction == 0) {
                    if (Math.abs(fraction) > 0.5f) {
                        result = if (!reversed) lowerBound else upperBound
                    } else {
                        val absOffset = Math.abs(offsetFraction)
                        val pageDensity: zs0 = pagerState.q
                        val snapDefaults: ys2 = jt2.a
                        // The threshold is min(C(56), o()/2) divided by o(). Example: with C(56)
                        // at 140 and o() at 1000 it is 0.14. Below that offset, the bound nearer
                        // to zero is chosen.
                        val threshold = Math.abs(Math.min(pageDensity.C(56.0f), pagerState.o() / 2.0f) / pagerState.o())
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
                        result = lowerBound
                    }
                } else {
                    result = upperBound
                }
                return result
            }

            9 -> {
                val dialogState: pv3 = captured0 as lh2
                val visibilityState = captured1 as lh2
                val scope = p1 as if3
                val composer = p2 as ri0
                val changed = p3 as Int
                if (composer.O(1 and changed, (changed and 0x11) != 16)) {
                    val value = dialogState.value as g6
                    var onDismiss = composer.L()
                    // Only the empty marker triggers building onDismiss. It captures nothing but
                    // visibilityState, so it is made once and reused.
                    if (onDismiss === empty) {
                        onDismiss = StateLambda(visibilityState, 9)
                        composer.g0(onDismiss)
                    }
                    v6.b(value, onDismiss as zd1, composer, 48)
                } else {
                    composer.R()
                }
                return unit
            }

            10 -> {
                val spannable = captured0 as Spannable
                val holder = captured1 as lf
                val spanStyle = p1 as ju3
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily: ia1? = spanStyle.f
                val fontWeight: hb1 = spanStyle.c ?: hb1.e
                val styleValue = spanStyle.d?.a ?: 0
                // A missing weight falls back to hb1.e, a missing style to 0, and a missing
                // synthesis value to 65535.
                val synthesisValue = spanStyle.e?.a ?: 65535
                val paintHolder = holder.b as mf
                val resolved: za4 = (paintHolder.e as ja1).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not ya4 is stored in paintHolder.j together with the value that
                // was there before. The typeface is taken from that new ve3, not from resolved
                // directly.
                if (resolved !is ya4) {
                    val previous: ve3? = paintHolder.j
                    val current = ve3(resolved, previous)
                    paintHolder.j = current
                    typeface = current.b as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take this typeface.
                spannable.setSpan(la1(1, typeface), start, end, 33)
                return unit
            }

            11 -> {
                val instance = captured0 as FilamentInstance?
                val modelSource = captured1 as ModelSource?
                val sceneScope = p1 as ui3
                val composer = p2 as ri0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    val sceneChanged =
                        if ((changed and 8) == 0) composer.f(sceneScope) else composer.h(sceneScope)
                    changed = changed or (if (sceneChanged) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The scene is emitted only when both instance and modelSource are non-null.
                    // Each outcome opens its own group id, and the single p(false) below closes
                    // whichever one was opened.
                    if (instance != null && modelSource != null) {
                        composer.X(-1006047868)
                        sceneScope.b(
                            instance, false, false, 0.0f, null, null, null, null, false, null, null, composer, 0,
                            0x8000 or ((changed shl 12) and 0xe000), 16382,
                        )
                    } else {
                        composer.X(-1128028063)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
                return unit
            }

            12 -> {
                val loadingContent = captured0 as qe1?
                val errorContent = captured1 as rg0
                val scope = p1 as d63
                val composer = p2 as ri0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val state = yl5.b(scope.b.u, composer).value as xq
                    when (state) {
                        is vq -> {
                            // With no loadingContent, the loading state falls back to um5.b, as
                            // the wq state does.
                            if (loadingContent == null) {
                                composer.X(1611065525)
                                composer.p(false)
                                composer.X(1576407562)
                                um5.b(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                                composer.p(false)
                            } else {
                                composer.X(1576397282)
                                loadingContent.i(scope, state, composer, changed and 0xe)
                                composer.p(false)
                                composer.X(1611065525)
                                composer.p(false)
                            }
                        }

                        is wq -> {
                            composer.X(1611065525)
                            composer.p(false)
                            composer.X(1576407562)
                            um5.b(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.p(false)
                        }

                        is uq -> {
                            composer.X(1576403106)
                            errorContent.i(scope, state, composer, changed and 0xe)
                            composer.p(false)
                            composer.X(1611065525)
                            composer.p(false)
                        }

                        is tq -> {
                            composer.X(1576407562)
                            um5.b(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.p(false)
                        }

                        else -> {
                            // A state that matches none of vq, wq, uq or tq calls b41.n() and
                            // returns null instead of unit.
                            b41.n()
                            return null
                        }
                    }
                } else {
                    composer.R()
                }
                return unit
            }

            else -> {
                val debugState = captured1 as DebugState
                val lights = captured0 as List<*>
                val sceneScope: ui3 = p1 as qm2
                val composer = p2 as ri0
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    val sceneChanged =
                        if ((changed and 8) == 0) composer.f(sceneScope) else composer.h(sceneScope)
                    changed = changed or (if (sceneChanged) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    var index = 0
                    val visibleLights: List<*> =
                        if (!(debugState.showLights.value as Boolean)) emptyList<Any?>() else lights
                    // When showLights is false the list is empty, and no lights are emitted in
                    // this pass.
                    for (item in visibleLights) {
                        val nextIndex = index + 1
                        // The index becomes negative only after Int overflow.
                        if (index < 0) {
                            ge0.l()
                        }
                        val light = item as LightSettings
                        var key = light.name
                        val position: Float3 = light.position
                        // Lights with an empty name are keyed by their list position, for example
                        // "light-2". Named lights are keyed by their name.
                        if (key.length == 0) {
                            key = "light-$index"
                        }
                        composer.V(-505891166, key)
                        val type = LightManager.Type.POINT
                        val lightPosition = Float3(position.x, position.y, position.z)
                        val invalid = composer.h(light)
                        var apply = composer.L()
                        // The apply lambda is rebuilt when composer.h(light) reports true or when
                        // the slot holds the empty marker.
                        if (invalid || apply === empty) {
                            apply = LightLambda(7, light)
                            composer.g0(apply)
                        }
                        sceneScope.a(
                            type, lightPosition, apply as Function1<*, *>, null, composer,
                            0x8000006 or ((changed shl 24) and 0xe000000),
                        )
                        composer.p(false)
                        index = nextIndex
                    }
                } else {
                    composer.R()
                }
                return unit
            }
        }
    }
}
