/*
 * Collects each semantics node that is still visible, keyed by id, together with the integer
 * bounds left uncovered, and also offers small array helpers.
 * getAllUncoveredSemanticsNodesToIntObjectMap seeds a Region with the root's bounds and hands it
 * to collectNodes. collectNodes walks the tree depth first, visiting children from last to first,
 * so nodes later in a child list claim screen space before earlier ones. A node's recorded bounds
 * are its own bounds intersected with the space still unaccounted for. Once a node's children are
 * done, an important node removes its whole bounds from that shared Region, and a second Region is
 * reused as per-node scratch.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import java.util.Collection;
import java.util.List;

public abstract class SemanticsTreeUtils {
    /**
     * Fallback bounds for a fake semantics node whose parent has no placed layout.
     */
    public static final BoundsRect FallbackBounds = new BoundsRect(0.0F, 0.0F, 10.0F, 10.0F);

    /**
     * Renders items[offset, offset+length) as "[a, b]". An element equal to self is printed as
     * "(this Collection)", so a collection that holds itself does not recurse into its own
     * toString. A length of 0 gives "[]"; an offset + length past the array end throws.
     */
    public static final String collectionToString(Object[] items, int offset, int length, Collection self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object item = items[offset + index];
            if (item == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(item);
            }
        }
        return builder.append("]").toString();
    }

    public static final IntKeyedMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsTreeOwner owner) {
        // The trace section is closed in finally, so it ends on both the early return with the
        // filled map and the empty-map path.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntKeyedMap result;
        try {
            SemanticsTreeNode root = owner.rootNode();
            UiNode layoutNode = root.layoutNode;
            // An unplaced or detached root yields the shared empty map and no walk.
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                IntKeyedMap nodes = new IntKeyedMap(48);
                ObjectHolder unaccountedSpace = new ObjectHolder(13);
                IntBounds rootBounds = RectConversions.toIntBounds(root.boundsInRoot());
                ((Region) unaccountedSpace.value).set(rootBounds.left, rootBounds.top, rootBounds.right,
                        rootBounds.bottom);
                // The second holder supplies the scratch Region that collectNodes overwrites for
                // each node.
                collectNodes(unaccountedSpace, root, nodes, root, new ObjectHolder(13));
                return nodes;
            }
            result = EmptyMaps.EMPTY;
            result.getClass();
        } finally {
            Trace.endSection();
        }
        return result;
    }

    public static final void collectNodes(ObjectHolder unaccountedSpace, SemanticsTreeNode root, IntKeyedMap nodes,
            SemanticsTreeNode current, ObjectHolder regionHolder) {
        int rootId = root.id;
        Region region = (Region) regionHolder.value;
        UiNode layoutNode = current.layoutNode;
        int id = current.id;
        boolean placed = layoutNode.isPlaced();
        int usesClick = 0;
        // Set to 1 when the node is not both placed and attached; such a node is visited only if
        // it is fake.
        int notPlaced = placed && layoutNode.isAttached() ? 0 : 1;
        Region unaccounted = (Region) unaccountedSpace.value;
        // Once the unaccounted space is empty, only the root is still processed, so every other
        // remaining node is left out.
        if ((!unaccounted.isEmpty() || id == rootId) && (notPlaced == 0 || current.isFake)) {
            SemanticsNodeElement element = current.findCoordinator();
            BoundsRect bounds;
            // Bounds choice: with no semantics element the outer coordinator's touch bounds are
            // used. A detached modifier node gives zero bounds, a node with a click action uses
            // its touch bounds, and any other node uses its bounding box relative to the root.
            if (element == null) {
                bounds = layoutNode.nodeChain.outerCoordinator.touchBoundsInRoot();
            } else {
                ModifierNode node = ((ModifierNode) element).node;
                SemanticsConfig config = current.unmergedConfig;
                SemanticsKey clickKey = ActionKeys.CLICK;
                Object action = config.props.get(clickKey);
                if ((action == null ? null : action) != null) {
                    usesClick = 1;
                }
                if (!node.node.attached) {
                    bounds = BoundsRect.ZERO;
                } else if (usesClick == 0) {
                    Coordinator coordinator = NodeKinds.requireCoordinator(node, 8);
                    bounds = Coordinates.findRoot(coordinator).localBoundingBoxOf(coordinator, true);
                } else {
                    bounds = NodeKinds.requireCoordinator(node, 8).touchBoundsInRoot();
                }
            }
            IntBounds intBounds = RectConversions.toIntBounds(bounds);
            region.set(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
            // The root is stored under -1 instead of its own id.
            if (id == rootId) {
                id = -1;
            }
            // Region.op reports whether the intersection is non-empty, leaving only the visible
            // part in region. For example, node bounds (0,0,100,100) against unaccounted
            // (50,0,200,100) leave (50,0,100,100).
            if (region.op(unaccounted, Region.Op.INTERSECT)) {
                Rect visibleRect = region.getBounds();
                int left = visibleRect.left;
                int top = visibleRect.top;
                int right = visibleRect.right;
                int bottom = visibleRect.bottom;
                IntBounds visible = new IntBounds(left, top, right, bottom);
                nodes.set(id, new NodeWithBounds(current, visible));
                List children = SemanticsTreeNode.childrenOf(4, current);
                // Children run from last to first, and before the current node subtracts its area,
                // so a parent never hides its own children. Children carrying EXCLUDED are not
                // visited.
                for (int index = children.size() - 1; -1 < index; index--) {
                    SemanticsConfig childConfig = ((SemanticsTreeNode) children.get(index)).config();
                    SemanticsKey excluded = PropertyKeys.EXCLUDED;
                    if (!childConfig.props.contains(excluded)) {
                        collectNodes(unaccountedSpace, root, nodes, (SemanticsTreeNode) children.get(index),
                                regionHolder);
                    }
                }
                if (isImportantForAccessibility(current)) {
                    // Subtracts the node's full bounds, not just the visible part. A node that is
                    // not important leaves its space for nodes visited later.
                    unaccounted.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom,
                            Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node with no visible area is still recorded. It gets its parent's bounds
                // in root, or FallbackBounds when the parent is absent or unplaced.
                if (current.isFake) {
                    SemanticsTreeNode parent = current.parent();
                    UiNode parentLayout;
                    BoundsRect parentBounds;
                    if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
                        parentBounds = parent.boundsInRoot();
                    } else {
                        parentBounds = SemanticsTreeUtils.FallbackBounds;
                    }
                    IntBounds fakeBounds = RectConversions.toIntBounds(parentBounds);
                    nodes.set(id, new NodeWithBounds(current, fakeBounds));
                    return;
                }
                // Only the root reaches this point with id -1; other covered nodes are left out of
                // the map. The region is empty after the failed intersection, so these bounds come
                // from an empty region.
                if (id == -1) {
                    // The root is always reported, even when fully covered
                    Rect rootRect = region.getBounds();
                    int left = rootRect.left;
                    int top = rootRect.top;
                    int right = rootRect.right;
                    int bottom = rootRect.bottom;
                    IntBounds rootBounds = new IntBounds(left, top, right, bottom);
                    nodes.set(id, new NodeWithBounds(current, rootBounds));
                }
            }
        }
    }

    public static final boolean isSpecialNode(SemanticsTreeNode node) {
        Coordinator coordinator = node.coordinator();
        ScatterTable props = node.unmergedConfig.props;
        // A null coordinator counts as not transparent, so in that case only the two properties
        // decide.
        return (coordinator != null ? coordinator.isTransparent() : false) || props.contains(PropertyKeys.INVISIBLE)
                || props.contains(PropertyKeys.HIDDEN);
    }

    public static final boolean isImportantForAccessibility(SemanticsTreeNode node) {
        if (!isSpecialNode(node)) {
            SemanticsConfig config = node.unmergedConfig;
            // A node that merges descendants is important outright. Otherwise a single key marked
            // important among its own properties is enough.
            if (!config.mergesDescendants) {
                ScatterTable props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastIndex = metadata.length - 2;
                // A metadata array shorter than 2 has no groups to scan, so the result is false.
                if (lastIndex >= 0) {
                    int group = 0;
                    // Walk the metadata groups, eight slots each, and test every occupied slot's key
                    while (true) {
                        long slots = metadata[group];
                        // A group that fails this mask test is passed over without looking at its
                        // slots.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for the last one.
                            // With lastIndex 1, group 0 gives ~(-1) >>> 31 = 0, and group 1 gives
                            // ~0 >>> 31 = 1.
                            int slotCount = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A metadata byte below 128 marks a slot that holds an entry.
                                // Shifting by 8 moves to the next slot's byte.
                                if ((0xffL & slots) < 128L) {
                                    int entry = (group << 3) + slot;
                                    Object key = keys[entry];
                                    Object value = values[entry];
                                    if (((SemanticsKey) key).important) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            // A short final group means the scan is complete with no important key
                            // found.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastIndex) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets array[fromIndex, toIndex) to null, and does nothing when fromIndex >= toIndex. The
     * getClass call makes a null array throw before the loop.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }
}
