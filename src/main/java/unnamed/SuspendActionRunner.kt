/*
 * Runs one of several no-argument callbacks chosen by kind, casting the receiver to the type that
 * branch needs, so a wrong receiver fails with ClassCastException. Most branches perform a side
 * effect and return Unit. Kinds 2 and 11 return a Boolean check, and kinds 4, 8, 9, 13 and 15
 * return an object they look up, compute or create. Kind 1 does nothing.
 */
package unnamed

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.example.armodelviewer.MainActivity
import com.example.armodelviewer.R
import kotlin.jvm.internal.Lambda

class SuspendActionRunner(
    private val kind: Int,
    private val receiver: Any
) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any? {
            return when (kind) {
                 // Cancels the owner's job without a cause.
                 0 -> { (receiver as JobOwner).let { it.job.cancel(null) }
                    Unit
                 }
                 1 -> { Unit
                 }
                 2 -> { val holder = receiver as TransitionHolder
                    // This is true only when the transition's current state and the target state
                    // are both PostExit.
                    holder.transition.currentState() == VisibilityPhase.PostExit && holder.targetState.value == VisibilityPhase.PostExit
                 }
                 3 -> { (receiver as RefreshableNode).refresh()
                    Unit
                 }
                 // Returns the InputMethodManager from the context of the owner's view.
                 4 -> { ((receiver as ViewOwner).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                 }
                 5 -> { val delegate = (receiver as UiNode).layoutDelegate
                    // Marks the measure state invalid, and the lookahead state too when one
                    // exists.
                    delegate.measureState.invalidated = true
                    delegate.lookaheadState?.invalidated = true
                    Unit
                 }
                 6 -> { val slot = receiver as ContentSlot
                    // Only an inactive slot disposes its composition. An active slot keeps it.
                    if (!slot.activeState.value) {
                        slot.composition?.dispose()
                    }
                    Unit
                 }
                 7 -> { val tracker = receiver as NodeTreeTracker
                    val elementNodeKeys = tracker.elementNodeKeys
                    val elementNodes = tracker.elementNodes
                    val layoutNodeKeys = tracker.layoutNodeKeys
                    tracker.scheduled = false
                    // A set collects each affected layout node once, so a node reached from
                    // several entries is notified only once.
                    val invalidatedLayoutNodes = HashSet<ElementNode>()
                    val layoutNodes = tracker.layoutNodes
                    val layoutContent = layoutNodes.content
                    val layoutCount = layoutNodes.size
                    for (index in 0 until layoutCount) {
                        val layoutNode = layoutContent[index] as UiNode
                        // Layout node keys are index-aligned with layout nodes, and element node keys with
                        // element nodes; both lists of a pair are cleared together.
                        val key = layoutNodeKeys.content[index] as ModifierLocal
                        val node = layoutNode.nodeChain.headNode
                        // Detached nodes are skipped, but their entries are still dropped by the
                        // clear below.
                        if (node.attached) {
                            NodeTreeTracker.visitSubtreeIf(node, key, invalidatedLayoutNodes)
                        }
                    }
                    // Nodes and keys are cleared together, which keeps the two lists index-aligned
                    // for the next batch.
                    layoutNodes.clear()
                    layoutNodeKeys.clear()

                    val elementContent = elementNodes.content
                    val elementCount = elementNodes.size
                    for (i in 0 until elementCount) {
                        val node = elementContent[i] as ElementNode
                        val key = elementNodeKeys.content[i] as ModifierLocal
                        if (node.attached) {
                            NodeTreeTracker.visitSubtreeIf(node, key, invalidatedLayoutNodes)
                        }
                    }
                    elementNodes.clear()
                    elementNodeKeys.clear()

                    // Notifications are sent only after both queues have been drained.
                    invalidatedLayoutNodes.forEach { node ->
                        node.notifyLocalsChanged()
                    }
                    Unit
                 }
                 8 -> { (receiver as CachedValueHolder).value
                 }
                 9 -> { (receiver as LazyValueNode).computeValue()
                 }
                 // The shared scope is reused between calls. The receiver block configures it
                 // first, and only then is the outline rebuilt from the shape, size, layout
                 // direction and density that the block left.
                 10 -> { val scope = LayerCoordinator.sharedLayerScope
                    (receiver as (Any?) -> Any?)(scope)
                    scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                    Unit
                 }
                 11 -> { val popup = receiver as PopupWindowLayout
                    // This is true only when the parent coordinates exist and are attached and the
                    // popup content size is known.
                    PopupWindowLayout.parentLayoutCoordinates(popup)?.takeIf { it.isAttached() } != null && popup.popupContentSize != null
                 }
                 12 -> { val dispatcher = receiver as PositionDispatcher
                    // The pending callback is cleared before dispatching. The trace section is
                    // closed in finally, so begin and end stay paired even if dispatch throws.
                    dispatcher.pendingCallback = null
                    Trace.beginSection("OnPositionedDispatch")
                    try {
                        dispatcher.dispatch()
                    } finally {
                        Trace.endSection()
                    }
                    Unit
                 }
                 // Inflates the splash layout with no parent, so the caller must attach it.
                 13 -> { View.inflate((receiver as SplashHost).activity as MainActivity, R.layout.splash_screen_view, null) as ViewGroup
                 }
                 14 -> { (receiver as SubcomposeStateHolder).state().run {
                    val childCount = ((root.modifierInfo as VectorListView).vector as MutableVector).size
                    // Slots are flagged and a remeasure is requested only when the root's child
                    // count differs from the neutral count.
                    if (childCount != neutralChildCount) {
                        val values = neutralChildren.values
                        val metadata = neutralChildren.control
                        val lastIndex = metadata.size - 2
                        // Flag every occupied slot of the map
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                // Each control word packs eight slot bytes. A byte below 128 marks
                                // a filled slot whose value sits at index i*8+j, and shifting by 8
                                // moves to the next byte.
                                var word = metadata[i]
                                if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 for the
                                    // word at lastIndex. With lastIndex 3, words 0 to 2 check 8
                                    // bytes and word 3 checks 7, after which the count check ends
                                    // the scan.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((0xffL and word) < 128L) {
                                            (values[(i shl 3) + j] as ContentSlot).needsRecompose = true
                                        }
                                        word = word shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        when {
                            // When the root has modifiers, only a lookahead remeasure is
                            // requested, and only if none is pending. Otherwise a plain remeasure
                            // is requested unless one is already pending.
                            root.modifiers != null -> if (!root.layoutDelegate.lookaheadPending) {
                                UiNode.requestLookaheadRemeasure(root, false, 7)
                            }
                            !root.isRemeasurePending() -> UiNode.requestRemeasure(root, false, 7)
                        }
                    }
                    }
                    Unit
                 }
                 // Creates a basic input connection on the target view with fullEditor set to
                 // false.
                 15 -> { BaseInputConnection((receiver as InputTarget).view, false)
                 }
                else -> { val pager = receiver as PagerCounter
                    // The counter advances only when it equals the expected count. With an
                    // expected count of 3, a counter of 3 becomes 4, and later calls see 4 and
                    // leave it unchanged.
                    if (pager.expectedCount == pager.counter.intValue) {
                        pager.counter.intValue = pager.counter.intValue + 1
                    }
                    Unit
                }
            }
        }
}
