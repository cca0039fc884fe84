// Stand-in for Compose ui's CompositionLocalConsumerModifierNode.currentValueOf: the value provided to
// the node, or the local's default.
package unnamed;

public final class LocalLookup {
    public static Object currentValueOf(RippleNode node, CompositionLocalKey local) {
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue();
    }
}
