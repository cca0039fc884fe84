/*
 * Tests MeasureScopeWrapper, which forwards measuring calls to a LayoutNodeSubcompositionsState
 * over a root UiNode. The scope helper builds that state with density 2.5 and turns lookahead on
 * by giving the root non-null modifiers. The subcompose tests then read the state's slot maps,
 * node states, child vector and approach index to see whether subcompose created, reused,
 * recomposed or refused a slot. Tests reset currentApproachIndex by hand where a repeated call
 * must land on the same slot.
 */
package unnamed;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MeasureScopeWrapperTest {
    private final Function2 content = (composer, changed) -> kotlin.Unit.INSTANCE;

    /**
     * Lookahead depends only on whether the root has modifiers, so a bare Object is enough.
     */
    private static MeasureScopeWrapper scope(boolean lookahead) {
        UiNode root = new UiNode();
        if (lookahead) {
            root.modifiers = new Object();
        }
        return new MeasureScopeWrapper(new LayoutNodeSubcompositionsState(root, new DensityState(2.5f, 1f)));
    }

    @Test
    public void convertsWithTheScopesDensity() {
        MeasureScopeWrapper wrapper = scope(true);
        // Conversions use the density 2.5: 8 dp is 20 px, 20 px is 8 dp, and 10 rounds to 25 px.
        assertEquals(20f, wrapper.toPx(8f), 0f);
        assertEquals(8f, wrapper.toDp(20f), 0f);
        assertEquals(25, wrapper.roundToPx(10f));
        MeasureResult result = wrapper.layout(3, 4, Collections.emptyMap(), null);
        assertEquals(3, result.width);
        assertEquals(4, result.height);
    }

    @Test
    public void subcomposesNewSlotsOnceAndReturnsTheirChildrenDetached() {
        MeasureScopeWrapper wrapper = scope(true);
        LayoutNodeSubcompositionsState state = wrapper.scope;
        // A first call for "header" creates a node, puts it first among the root's children, and
        // gives its reusable slot a LookaheadPlacement. It also marks the root for remeasure and
        // composes once.
        wrapper.subcompose(content, "header");
        UiNode node = (UiNode) state.approachSlotMap.get("header");
        assertSame(node, ((MutableVector) state.rootNode.modifierInfo.vector).content[0]);
        assertTrue(state.reusableSlotMap.get("header") instanceof LookaheadPlacement);
        assertTrue(state.rootNode.isRemeasurePending());
        assertEquals(1, state.nodeStates.get(node).compositions);

        node.insertAt(0, new UiNode());
        // Resetting the index makes the next call land on the same slot position again.
        state.currentApproachIndex = 0;
        List children = wrapper.subcompose(content, "header");
        assertEquals(1, children.size());
        // The answer lists the node's own child, handed back detached.
        assertTrue(((ChildEntry) children.get(0)).delegate.detached);
        // Composed again only when its state asks for it
        assertEquals(1, state.nodeStates.get(node).compositions);
        // needsRemeasure is what makes a later call compose the slot again.
        state.nodeStates.get(node).needsRemeasure = true;
        state.currentApproachIndex = 0;
        wrapper.subcompose(content, "header");
        assertEquals(2, state.nodeStates.get(node).compositions);
    }

    @Test
    public void reusesNodesAndSkipsWhatTheMainPassPlaced() {
        MeasureScopeWrapper wrapper = scope(true);
        LayoutNodeSubcompositionsState state = wrapper.scope;
        UiNode reusable = new UiNode();
        UiNode other = new UiNode();
        state.rootNode.insertAt(0, reusable);
        state.rootNode.insertAt(1, other);
        // The node listed as reusable is taken for the new slot, and is moved from index 0 to
        // index 1 among the root's children.
        state.reusableNodes.add(reusable);
        state.rootNode.layoutDelegate.layoutState = LayoutState.LayingOut;
        wrapper.subcompose(content, "row");
        assertSame(reusable, ((MutableVector) state.rootNode.modifierInfo.vector).content[1]);
        // Subcomposing while the root is LayingOut marks its lookahead as pending.
        assertTrue(state.rootNode.layoutDelegate.lookaheadPending);

        // A slot placed before the approach limit is answered as it is
        state.nodeSlotMap.put("placed", other);
        state.approachLimit = 1;
        other.insertAt(0, new UiNode());
        assertEquals(1, wrapper.subcompose(content, "placed").size());

        // An index past the slots already known makes subcompose throw IllegalStateException.
        state.currentApproachIndex = 5;
        try {
            wrapper.subcompose(content, "late");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void withoutLookaheadNothingIsComposed() {
        MeasureScopeWrapper wrapper = scope(false);
        // Without lookahead, subcompose gives no children and records an EmptyPlacement, adding no
        // child to the root.
        assertTrue(wrapper.subcompose(content, "slot").isEmpty());
        assertTrue(wrapper.scope.reusableSlotMap.get("slot") instanceof EmptyPlacement);
        assertEquals(0, ((MutableVector) wrapper.scope.rootNode.modifierInfo.vector).size);
    }
}
