package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measure scope whose density and unit conversions delegate to the lookahead scope's density
 * state, and whose subcompose works on that scope's slot maps.
 */
public final class MeasureScopeWrapper implements DensityScope, MeasureResultScope {
    public final DensityState density;
    public final LookaheadScope scope;

    public MeasureScopeWrapper(LookaheadScope lookaheadScope) {
        this.scope = lookaheadScope;
        this.density = lookaheadScope.densityState;
    }

    /**
     * Converts dp to px: at density 2.5, 8 becomes 20.
     */
    @Override // unnamed.DensityScope
    public final float toPx(float f) {
        return this.density.getDensity() * f;
    }

    /**
     * Inverse of toPx: at density 2.5, 20 becomes 8.
     */
    @Override // unnamed.DensityScope
    public final float toDp(float f) {
        return f / this.density.getDensity();
    }

    /**
     * Same as the five-argument layout with no rulers.
     */
    @Override // unnamed.MeasureResultScope
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.density.layout(i, i2, map, null, function1);
    }

    /**
     * Composes or reuses the node for the slot id and returns its child measurables, each marked
     * detached.
     */
    @Override // unnamed.MeasureResultScope
    public final List subcompose(Function2 composeContent, Object obj) {
        LookaheadScope lookaheadScope = this.scope;
        SlotMap reusableSlotMap = lookaheadScope.reusableSlotMap;
        SlotMap slotMap2 = lookaheadScope.approachSlotMap;
        UiNode layoutNode = lookaheadScope.rootNode;
        SlotMap slotMap = lookaheadScope.nodeSlotMap;
        UiNode activeNode = (UiNode) slotMap.get(obj);
        // A node already placed before approachLimit is returned as it is, without recording the
        // slot or recomposing.
        if (activeNode != null && ((MutableVector) ((VectorListView) layoutNode.modifierInfo).vector).indexOf(activeNode) < lookaheadScope.approachLimit) {
            return activeNode.getChildMeasurables();
        }
        MutableVector approachComposedSlotIds = lookaheadScope.approachComposedSlotIds;
        // currentApproachIndex may equal the number of recorded ids, which appends. If it is
        // smaller, the id at that position is overwritten.
        if (approachComposedSlotIds.size < lookaheadScope.currentApproachIndex) {
            Checks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        int i3 = approachComposedSlotIds.size;
        int i4 = lookaheadScope.currentApproachIndex;
        if (i3 == i4) {
            approachComposedSlotIds.add(obj);
        } else {
            Object[] objArr2 = approachComposedSlotIds.content;
            Object obj3 = objArr2[i4];
            objArr2[i4] = obj;
        }
        // Advances so the next call in this pass records its id at the next position.
        lookaheadScope.currentApproachIndex++;
        boolean contains = slotMap2.contains(obj);
        int i = 0;
        if (!contains) {
            if (layoutNode.isLookingAheadEnabled()) {
                lookaheadScope.prepareForLookahead();
                // A slot already in nodeSlotMap is not composed again here.
                if (!slotMap.containsKey(obj)) {
                    reusableSlotMap.remove(obj);
                    Object obj4 = slotMap2.get(obj);
                    if (obj4 == null) {
                        // A node found in the approach is moved to the end of the children;
                        // otherwise a new node is appended there. lookaheadPending stays set only
                        // around the structural change.
                        obj4 = lookaheadScope.findNodeInApproach(obj);
                        if (obj4 != null) {
                            int indexOf = ((MutableVector) ((VectorListView) layoutNode.modifierInfo).vector).indexOf(obj4);
                            int i5 = ((MutableVector) ((VectorListView) layoutNode.modifierInfo).vector).size;
                            layoutNode.lookaheadPending = true;
                            layoutNode.move(indexOf, i5, 1);
                            layoutNode.lookaheadPending = false;
                            lookaheadScope.lookaheadPassCount++;
                        } else {
                            int i6 = ((MutableVector) ((VectorListView) layoutNode.modifierInfo).vector).size;
                            UiNode newNode = new UiNode(2);
                            layoutNode.lookaheadPending = true;
                            layoutNode.insertAt(i6, newNode);
                            layoutNode.lookaheadPending = false;
                            lookaheadScope.lookaheadPassCount++;
                            obj4 = newNode;
                        }
                        slotMap2.put(obj, obj4);
                    }
                    lookaheadScope.compose((UiNode) obj4, obj, false, composeContent);
                }
            }
            // Registered for every newly seen slot, even when lookahead is off.
            Object placementScope = !layoutNode.isLookingAheadEnabled() ? new EmptyPlacement() : new LookaheadPlacement(lookaheadScope, obj);
            reusableSlotMap.put(obj, placementScope);
            // During layout the lookahead remeasure is requested directly; otherwise it goes
            // through requestRemeasure.
            if (layoutNode.layoutDelegate.layoutState == LayoutState.LayingOut) {
                layoutNode.remeasureLookahead(true);
            } else {
                UiNode.requestRemeasure(layoutNode, true, 6);
            }
        } else {
            UiNode activeNode3 = (UiNode) slotMap2.get(obj);
            PlaceableState targetState = activeNode3 != null ? (PlaceableState) lookaheadScope.nodeStates.get(activeNode3) : null;
            // A known slot is recomposed only when its recorded state asks for remeasure.
            if (targetState != null && targetState.needsRemeasure) {
                lookaheadScope.compose(activeNode3, obj, false, composeContent);
            }
        }
        UiNode layoutNode2 = (UiNode) slotMap2.get(obj);
        if (layoutNode2 != null) {
            List childrenList = layoutNode2.layoutDelegate.measurePassDelegate.getChildrenList();
            VectorListView nodeList = (VectorListView) childrenList;
            int size2 = ((MutableVector) nodeList.vector).size;
            for (; i < size2; i++) {
                ((ChildEntry) nodeList.get(i)).delegate.detached = true;
            }
            return childrenList;
        }
        // A slot with no approach node yields an empty list.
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
    public final MeasureResult layout(int i, int i2, Map map, Function1 rulers, Function1 function1) {
        return this.density.layout(i, i2, map, rulers, function1);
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
