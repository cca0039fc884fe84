/*
 * Measure scope built from a LayoutNodeSubcompositionsState, whose conversion and layout calls go
 * straight to that state's densityState. The real work is in subcompose. Already active slots
 * return their children at once. Other slots are recorded in approach order, and with lookahead
 * enabled a child node of the root is found, moved or created and then composed. Each such slot
 * also gets a placement scope and triggers a remeasure request.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measure scope whose density and unit conversions delegate to the subcompositions state's
 * density state, and whose subcompose works on that state's slot maps.
 */
public final class MeasureScopeWrapper implements DensityScope, MeasureResultScope {
    /**
     * Captured once in the constructor, so a later reassignment of densityState on the
     * subcompositions state is not seen here.
     */
    public final DensityState density;
    public final LayoutNodeSubcompositionsState scope;

    public MeasureScopeWrapper(LayoutNodeSubcompositionsState subcompositionsState) {
        this.scope = subcompositionsState;
        this.density = subcompositionsState.densityState;
    }

    @Override // unnamed.DensityScope
    public final float toPx(float f) {
        // Example: at density 2.5, 16f becomes 40f pixels.
        return this.density.getDensity() * f;
    }

    @Override // unnamed.DensityScope
    public final float toDp(float f) {
        // Inverse of toPx: 40f at density 2.5 gives 16f. A density of 0 yields infinity or NaN by
        // float division.
        return f / this.density.getDensity();
    }

    @Override // unnamed.MeasureResultScope
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // This four-argument form passes null for the rulers argument of the five-argument layout.
        return this.density.layout(width, height, alignmentLines, null, placementBlock);
    }

    /**
     * Returns the measurables for slotId in the approach pass, composing a child node of the root
     * or reusing an existing one as needed.
     */
    @Override // unnamed.MeasureResultScope
    public final List subcompose(Function2 composeContent, Object slotId) {
        LayoutNodeSubcompositionsState subcompositionsState = this.scope;
        SlotMap reusableSlotMap = subcompositionsState.reusableSlotMap;
        SlotMap approachSlotMap = subcompositionsState.approachSlotMap;
        UiNode layoutNode = subcompositionsState.rootNode;
        SlotMap slotMap = subcompositionsState.nodeSlotMap;
        UiNode activeNode = (UiNode) slotMap.get(slotId);
        // Fast path: when nodeSlotMap holds a node for the slot and that node sits before
        // approachLimit among the root's children, its measurables are returned directly. The
        // approach bookkeeping below is then skipped. Example: with approachLimit 3, a node at
        // index 1 is returned here.
        if (activeNode != null && ((MutableVector) layoutNode.modifierInfo.vector).indexOf(activeNode) < subcompositionsState.approachLimit) {
            return activeNode.getChildMeasurables();
        }
        MutableVector approachComposedSlotIds = subcompositionsState.approachComposedSlotIds;
        // Invariant: currentApproachIndex never exceeds the recorded list size, so the write below
        // either appends at the end or overwrites an earlier entry.
        if (approachComposedSlotIds.size < subcompositionsState.currentApproachIndex) {
            Checks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        int recordedCount = approachComposedSlotIds.size;
        int approachIndex = subcompositionsState.currentApproachIndex;
        // Example: with 2 ids recorded and index 2, the id is appended. With 3 recorded and index
        // 1, entry 1 is replaced. Either way the index then advances, so the list keeps the order
        // of requests in this pass.
        if (recordedCount == approachIndex) {
            approachComposedSlotIds.add(slotId);
        } else {
            Object[] slotIds = approachComposedSlotIds.content;
            Object previousId = slotIds[approachIndex];
            slotIds[approachIndex] = slotId;
        }
        subcompositionsState.currentApproachIndex++;
        boolean contains = approachSlotMap.contains(slotId);
        int i = 0;
        if (!contains) {
            // Node lookup and composition happen only when lookahead is enabled. Otherwise only a
            // placement scope is stored and a remeasure is requested.
            if (layoutNode.isLookingAheadEnabled()) {
                subcompositionsState.prepareForLookahead();
                if (!slotMap.containsKey(slotId)) {
                    reusableSlotMap.remove(slotId);
                    Object node = approachSlotMap.get(slotId);
                    if (node == null) {
                        // A node found elsewhere in the approach state is moved among the root's
                        // children with layoutNode.move. Otherwise a new UiNode is inserted after
                        // the last child. Each change is bracketed by lookaheadPending true and
                        // false and counted in lookaheadPassCount.
                        node = subcompositionsState.findNodeInApproach(slotId);
                        if (node != null) {
                            int indexOf = ((MutableVector) layoutNode.modifierInfo.vector).indexOf(node);
                            int childCount = ((MutableVector) layoutNode.modifierInfo.vector).size;
                            layoutNode.lookaheadPending = true;
                            layoutNode.move(indexOf, childCount, 1);
                            layoutNode.lookaheadPending = false;
                            subcompositionsState.lookaheadPassCount++;
                        } else {
                            int childCount = ((MutableVector) layoutNode.modifierInfo.vector).size;
                            UiNode newNode = new UiNode(2);
                            layoutNode.lookaheadPending = true;
                            layoutNode.insertAt(childCount, newNode);
                            layoutNode.lookaheadPending = false;
                            subcompositionsState.lookaheadPassCount++;
                            node = newNode;
                        }
                        // Storing the node in approachSlotMap lets later calls for the same slot
                        // take the recompose-if-needed branch instead of creating a node.
                        approachSlotMap.put(slotId, node);
                    }
                    subcompositionsState.compose((UiNode) node, slotId, false, composeContent);
                }
            }
            // The kind of placement scope stored for the slot follows whether lookahead is enabled
            // on the root.
            Object placementScope = !layoutNode.isLookingAheadEnabled() ? new EmptyPlacement() : new LookaheadPlacement(subcompositionsState, slotId);
            reusableSlotMap.put(slotId, placementScope);
            // While the root is laying out, remeasureLookahead is called directly. Otherwise a
            // remeasure is requested through UiNode.requestRemeasure.
            if (layoutNode.layoutDelegate.layoutState == LayoutState.LayingOut) {
                layoutNode.remeasureLookahead(true);
            } else {
                UiNode.requestRemeasure(layoutNode, true, 6);
            }
        } else {
            UiNode knownNode = (UiNode) approachSlotMap.get(slotId);
            PlaceableState targetState = knownNode != null ? subcompositionsState.nodeStates.get(knownNode) : null;
            // A slot already in the approach map is recomposed only when its node's PlaceableState
            // has needsRemeasure set. Otherwise its existing children are reused.
            if (targetState != null && targetState.needsRemeasure) {
                subcompositionsState.compose(knownNode, slotId, false, composeContent);
            }
        }
        UiNode approachNode = (UiNode) approachSlotMap.get(slotId);
        if (approachNode != null) {
            List childrenList = approachNode.layoutDelegate.measurePassDelegate.getChildrenList();
            VectorListView nodeList = (VectorListView) childrenList;
            int measurableCount = ((MutableVector) nodeList.vector).size;
            // Each child entry's delegate is marked detached before the list is handed back.
            for (; i < measurableCount; i++) {
                ((ChildEntry) nodeList.get(i)).delegate.detached = true;
            }
            return childrenList;
        }
        // When approachSlotMap has no node for the slot, for example after the non-lookahead path
        // above, the result is an empty list.
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.DensityScope
    public final int roundToPx(long j) {
        return this.density.roundToPx(j);
    }

    @Override // unnamed.DensityScope
    public final float toSp(long j) {
        return this.density.toSp(j);
    }

    @Override // unnamed.MeasureResultScope
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return this.density.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override // unnamed.DensityScope
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override // unnamed.DensityScope
    public final float getDensity() {
        return this.density.density;
    }

    @Override // unnamed.DensityScope
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override // unnamed.DensityScope
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override // unnamed.DensityScope
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override // unnamed.DensityScope
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override // unnamed.MeasureResultScope
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override // unnamed.DensityScope
    public final long toDpSize(float f) {
        return this.density.toDpSize(f);
    }

    @Override // unnamed.DensityScope
    public final long toSpSize(float f) {
        return this.density.toSpSize(f);
    }

    @Override // unnamed.DensityScope
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override // unnamed.DensityScope
    public final float toSpFromPx(int i) {
        return this.density.toSpFromPx(i);
    }
}
