// Stand-in for Compose ui's stack helpers over MutableVector used by node walks.
package unnamed;

public final class MutableVectorKt {
    private MutableVectorKt() {
    }

    // Pushes the first modifier node of each child of the node's layout node
    public static void push(MutableVector stack, Node node) {
        // Adds nothing when there is no layout node, where Compose's requireLayoutNode throws
        // instead.
        if (node.layoutNode == null) {
            return;
        }
        MutableVector children = (MutableVector) node.layoutNode.modifierInfo.vector;
        for (int i = 0; i < children.size; i++) {
            stack.add(((UiNode) children.content[i]).nodeChain.headNode);
        }
    }

    // Returns null when the stack is absent or empty
    @SuppressWarnings("unchecked")
    public static <T> T pop(MutableVector stack) {
        return stack == null || stack.size == 0 ? null : (T) stack.removeAt(stack.size - 1);
    }
}
