/*
 * Tracks modifier nodes for a NodeOwner. Four growable vectors, each starting with room for 16
 * entries, hold UiNode, ElementNode and ModifierLocal entries, and a flag records whether an
 * update is queued. scheduleUpdate puts a single runner on the owner's action queue.
 * visitSubtreeIf walks a node tree and collects pointer-handling element nodes whose keys include
 * a given ModifierLocal.
 */
package unnamed;

import java.util.HashSet;

public final class NodeTreeTracker {
    public final NodeOwner owner;
    public final MutableVector layoutNodeKeys;
    /**
     * Set by the first scheduleUpdate call; while it is true, later calls queue nothing.
     */
    public boolean scheduled;
    public final MutableVector layoutNodes;
    public final MutableVector elementNodeKeys;
    public final MutableVector elementNodes;

    public NodeTreeTracker(NodeOwner owner) {
        this.owner = owner;
        this.elementNodes = new MutableVector(new ElementNode[16]);
        this.elementNodeKeys = new MutableVector(new ModifierLocal[16]);
        this.layoutNodes = new MutableVector(new UiNode[16]);
        this.layoutNodeKeys = new MutableVector(new ModifierLocal[16]);
    }

    /**
     * Adds to result every ElementNode whose handler is a PointerHandler and whose keys contain
     * modifierLocal. It fails an assertion if the head node is not attached.
     */
    public static void visitSubtreeIf(Node node, ModifierLocal modifierLocal, HashSet result) {
        if (!node.headNode.attached) {
            Assertions.fail("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack replaces recursion, so tree depth does not grow the call stack; nodes
        // are taken from the end, giving depth-first order.
        MutableVector stack = new MutableVector(new Node[16]);
        Node head = node.headNode;
        // The walk begins at head's parent link when one is present, else at head itself through
        // MutableVectorKt.push.
        Node child = head.parent;
        if (child == null) {
            MutableVectorKt.push(stack, head);
        } else {
            stack.add(child);
        }
        outer:
        while (stack.size != 0) {
            Node current = (Node) stack.removeAt(stack.size - 1);
            // Only nodes with bit 32 set in flags are examined. The chain is then followed through
            // parent links, and each node with bit 32 in kindFlags is inspected along with its
            // delegates.
            if ((current.flags & 32) != 0) {
                for (Node chainNode = current; chainNode != null; chainNode = chainNode.parent) {
                    if ((chainNode.kindFlags & 32) != 0) {
                        Node visited = chainNode;
                        MutableVector branches = null;
                        while (visited != null) {
                            if (visited instanceof ModifierNodeLike) {
                                ModifierNodeLike modifierNodeLike = (ModifierNodeLike) visited;
                                if (modifierNodeLike instanceof ElementNode) {
                                    ElementNode elementNode = (ElementNode) modifierNodeLike;
                                    if (elementNode.handler instanceof PointerHandler
                                            && elementNode.keys.contains(modifierLocal)) {
                                        result.add(modifierNodeLike);
                                    }
                                }
                                // A node that provides the key itself hides it from the rest of the subtree
                                if (modifierNodeLike.nodeKind().matches(modifierLocal)) {
                                    continue outer;
                                }
                            } else if ((visited.kindFlags & 32) != 0 && (visited instanceof DelegatingNode)) {
                                Node delegate = ((DelegatingNode) visited).delegate;
                                int i = 0;
                                while (delegate != null) {
                                    if ((delegate.kindFlags & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            visited = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new MutableVector(new Node[16]);
                                            }
                                            if (visited != null) {
                                                branches.add(visited);
                                                visited = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                    delegate = delegate.parent;
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // This is reached after a non-delegating node, or after a delegating
                            // one with zero or several qualifying delegates. The next node comes
                            // from branches, and the inner walk ends once that yields null.
                            visited = MutableVectorKt.pop(branches);
                        }
                    }
                }
            }
            // This runs only when no node in current's chain matched the key, so a matching
            // provider stops the walk from going on below current.
            MutableVectorKt.push(stack, current);
        }
    }

    public final void scheduleUpdate() {
        if (!this.scheduled) {
            this.scheduled = true;
            SuspendActionRunner action = new SuspendActionRunner(7, this);
            ActionQueue actionQueue = this.owner.actions;
            // The runner is appended only if indexOf finds no equal action already queued.
            int indexOf = actionQueue.indexOf(action);
            if (indexOf < 0) {
                actionQueue.add(action);
            }
        }
    }
}
