// Stand-in for the setters of Compose's ComposeUiNode (measure policy, locals, key hash, modifier):
// each writes its value into the node the composer is on.
package unnamed;

public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiNode node, Object value) {
        switch (kind) {
            case 0:
                node.policy = (MeasurePolicy) value;
                break;
            case 3:
                node.modifier = (Modifier) value;
                break;
            default:
                // Locals and the key hash live in the composer
                break;
        }
    }
}
