// Stand-in for SubcomposeLayout's subcomposition state: the root, its slot maps and the approach pass's bookkeeping.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class LayoutNodeSubcompositionsState {
    public final DensityState densityState;
    public final UiNode rootNode;
    public final SlotMap reusableSlotMap = new SlotMap();
    public final SlotMap approachSlotMap = new SlotMap();
    public final SlotMap nodeSlotMap = new SlotMap();
    public final HashMap<UiNode, PlaceableState> nodeStates = new HashMap<>();
    public final MutableVector approachComposedSlotIds = new MutableVector(new Object[16]);
    // Nodes that lost their slot and may be taken for another
    public final ArrayList<UiNode> reusableNodes = new ArrayList<>();
    // Children before this index were placed in the main pass
    public int approachLimit;
    public int currentApproachIndex;
    public int lookaheadPassCount;

    public LayoutNodeSubcompositionsState(UiNode rootNode, DensityState densityState) {
        this.rootNode = rootNode;
        this.densityState = densityState;
    }

    // Drops the bookkeeping of nodes that are no longer children of the root
    public void prepareForLookahead() {
        MutableVector children = (MutableVector) rootNode.modifierInfo.vector;
        nodeStates.keySet().removeIf(node -> children.indexOf(node) < 0);
    }

    // Takes a reusable node that last held this slot, else any reusable node
    public UiNode findNodeInApproach(Object slotId) {
        for (UiNode node : reusableNodes) {
            PlaceableState state = nodeStates.get(node);
            if (state != null && Objects.equals(state.slotId, slotId)) {
                reusableNodes.remove(node);
                return node;
            }
        }
        return reusableNodes.isEmpty() ? null : reusableNodes.remove(reusableNodes.size() - 1);
    }

    public void compose(UiNode node, Object slotId, boolean force, Function2 content) {
        PlaceableState state = nodeStates.computeIfAbsent(node, n -> new PlaceableState());
        state.slotId = slotId;
        state.content = content;
        state.needsRemeasure = false;
        state.compositions++;
    }
}
