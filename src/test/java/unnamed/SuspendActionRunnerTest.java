/*
 * Plain JUnit tests of SuspendActionRunner, whose behaviour is chosen by the integer passed with
 * its target. Each test builds the target by hand, sets just the fields that kind reads, and
 * checks what invoke returns or changes. Covered are visibility and popup checks, measure
 * invalidation, slot disposal, and modifier-local updates scheduled through NodeTreeTracker and
 * its parent walk. The rest are a layer block, subcompose flags, a pager counter and a cached
 * value.
 */
package unnamed;

import org.junit.Test;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SuspendActionRunnerTest {

    @Test
    public void visibilityAndPopupChecks() {
        TransitionHolder holder = new TransitionHolder();
        // Kind 2 is true only when the target state is PostExit as well, not just the current
        // phase.
        holder.transition.current = VisibilityPhase.PostExit;
        assertEquals(false, new SuspendActionRunner(2, holder).invoke());
        holder.targetState.value = VisibilityPhase.PostExit;
        assertEquals(true, new SuspendActionRunner(2, holder).invoke());

        PopupWindowLayout popup = new PopupWindowLayout();
        popup.parentCoordinates = new PopupWindowLayout.Coordinates();
        popup.popupContentSize = 5L;
        // Kind 11 needs both attached parent coordinates and a known content size; dropping either
        // gives false.
        assertEquals(false, new SuspendActionRunner(11, popup).invoke());
        popup.parentCoordinates.attached = true;
        assertEquals(true, new SuspendActionRunner(11, popup).invoke());
        popup.popupContentSize = null;
        assertEquals(false, new SuspendActionRunner(11, popup).invoke());
    }

    @Test
    public void invalidatesMeasureAndLookaheadWhenPresent() {
        UiNode node = new UiNode();
        // Kind 5 invalidates the measure state, and the lookahead state too once one is set.
        new SuspendActionRunner(5, node).invoke();
        assertTrue(node.layoutDelegate.measureState.invalidated);
        node.layoutDelegate.lookaheadState = new UiNode.MeasureState();
        new SuspendActionRunner(5, node).invoke();
        assertTrue(node.layoutDelegate.lookaheadState.invalidated);
    }

    @Test
    public void disposesOnlyInactiveSlots() {
        int[] disposed = {0};
        ContentSlot slot = new ContentSlot();
        slot.composition = () -> disposed[0]++;
        // Kind 6 disposes the composition only when the slot's active state is false; an active
        // slot is left alone.
        new SuspendActionRunner(6, slot).invoke();
        assertEquals(0, disposed[0]);
        slot.activeState.value = false;
        new SuspendActionRunner(6, slot).invoke();
        assertEquals(1, disposed[0]);
    }

    @Test
    public void modifierLocalUpdateNotifiesEachReaderOnce() {
        ModifierLocal key = new ModifierLocal();
        int[] updates = {0};
        // The reader counts its updates, reads key, and is the parent of both the inserted node's
        // head element and the removed element.
        ElementNode reader = element((PointerHandler) () -> updates[0]++);
        reader.keys.add(key);
        UiNode inserted = new UiNode();
        inserted.nodeChain.headNode = element(null);
        inserted.nodeChain.headNode.parent = reader;
        ElementNode removed = element(null);
        removed.parent = reader;

        NodeOwner owner = new NodeOwner();
        NodeTreeTracker tracker = new NodeTreeTracker(owner);
        tracker.layoutNodes.add(inserted);
        tracker.layoutNodeKeys.add(key);
        tracker.elementNodes.add(removed);
        tracker.elementNodeKeys.add(key);
        // Scheduling twice queues one action, because the tracker remembers that an update is
        // already scheduled.
        tracker.scheduleUpdate();
        tracker.scheduleUpdate();
        assertEquals(1, owner.actions.size);

        ((SuspendActionRunner) owner.actions.content[0]).invoke();
        assertEquals(1, updates[0]);
        assertFalse(tracker.scheduled);
        assertEquals(0, tracker.layoutNodes.size + tracker.layoutNodeKeys.size + tracker.elementNodes.size + tracker.elementNodeKeys.size);
    }

    @Test
    public void subtreeWalkStopsWhereTheKeyIsProvided() {
        ModifierLocal key = new ModifierLocal();
        ElementNode start = element(null);
        ElementNode provider = element(null);
        provider.provided.add(key);
        ElementNode hidden = element((PointerHandler) () -> { });
        hidden.keys.add(key);
        start.parent = provider;
        provider.parent = hidden;

        HashSet<Object> found = new HashSet<>();
        // The walk follows parent links from start, and a node providing the key hides the readers
        // beyond it, so nothing is found.
        NodeTreeTracker.visitSubtreeIf(start, key, found);
        assertTrue(found.isEmpty());

        // Without the provider the walk reaches hidden, which has a handler and reads key.
        provider.provided.clear();
        NodeTreeTracker.visitSubtreeIf(start, key, found);
        assertTrue(found.contains(hidden));

        // The walk goes on into the children of the layout node
        UiNode layout = new UiNode();
        UiNode child = new UiNode();
        ElementNode childReader = element((PointerHandler) () -> { });
        childReader.keys.add(key);
        child.nodeChain.headNode = childReader;
        ((MutableVector) layout.modifierInfo.vector).add(child);
        start.layoutNode = provider.layoutNode = hidden.layoutNode = layout;
        NodeTreeTracker.visitSubtreeIf(start, key, found);
        assertTrue(found.contains(childReader));

        // An unattached start node is rejected before any walking, with this exact message.
        start.attached = false;
        try {
            NodeTreeTracker.visitSubtreeIf(start, key, found);
            throw new AssertionError("expected a failure");
        } catch (IllegalStateException expected) {
            assertEquals("visitSubtreeIf called on an unattached node", expected.getMessage());
        }
    }

    /**
     * Builds an attached element with 32 in both flags and kindFlags, the same values for every
     * node these tests walk.
     */
    private static ElementNode element(Object handler) {
        ElementNode node = new ElementNode(handler);
        node.attached = true;
        node.flags = 32;
        node.kindFlags = 32;
        return node;
    }

    @Test
    public void layerBlockRunsBeforeTheOutline() {
        // Kind 10 runs the block on the shared layer scope first, so the outline is built from the
        // size the block set, 42.
        LayerScope scope = LayerCoordinator.sharedLayerScope;
        scope.shape = (size, direction, density) -> "outline " + size;
        Function1<Object, Object> block = s -> {
            ((LayerScope) s).size = 42;
            return kotlin.Unit.INSTANCE;
        };
        new SuspendActionRunner(10, block).invoke();
        assertEquals("outline 42", scope.outline);
    }

    @Test
    public void subcomposeFlagsOccupiedSlotsWhenChildCountChanges() {
        SubcomposeStateHolder holder = new SubcomposeStateHolder();
        SubcomposeStateHolder.State state = holder.state();
        ContentSlot first = new ContentSlot();
        ContentSlot second = new ContentSlot();
        state.neutralChildren.put("a", first);
        state.neutralChildren.put("b", second);
        ((MutableVector) state.root.modifierInfo.vector).add(new UiNode());

        // The root has one child while two slots are held, so both slots are flagged for
        // recomposition and the root is marked for remeasure.
        new SuspendActionRunner(14, holder).invoke();
        assertTrue(first.needsRecompose && second.needsRecompose);
        assertTrue(state.root.isRemeasurePending());

        // Once the root has modifiers, the lookahead pass is marked pending as well.
        state.root.modifiers = new Object();
        new SuspendActionRunner(14, holder).invoke();
        assertTrue(state.root.layoutDelegate.lookaheadPending);
    }

    @Test
    public void pagerCounterAdvancesOnlyAtTheExpectedCount() {
        PagerCounter pager = new PagerCounter();
        pager.expectedCount = 3;
        pager.counter.intValue = 3;
        // Only the first run sees the count at 3 and advances it to 4; the second sees 4 and
        // leaves it alone.
        new SuspendActionRunner(16, pager).invoke();
        new SuspendActionRunner(16, pager).invoke();
        assertEquals(4, pager.counter.intValue);
    }

    @Test
    public void cachedValueIsReturned() {
        CachedValueHolder holder = new CachedValueHolder();
        holder.value = "v";
        // Kind 8 returns the holder's value as it is, and null when nothing was set.
        assertSame("v", new SuspendActionRunner(8, holder).invoke());
        assertNull(new SuspendActionRunner(8, new CachedValueHolder()).invoke());
    }
}
