// Stand-in for Compose ui's ModifierLocalModifierNode: a node that provides modifier locals.
package unnamed;

public interface ModifierNodeLike {
    ProvidedKeys nodeKind();

    interface ProvidedKeys {
        boolean matches(ModifierLocal key);
    }
}
