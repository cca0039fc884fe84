// Stand-in for Compose ui's ComposeUiNode.Companion: the layout node constructor and its setters.
package unnamed;

public final class LayoutNodeFactories {
    public static final LayoutNodeFactories companion = new LayoutNodeFactories();
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(1);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private LayoutNodeFactories() {
    }
}
