// Stand-in for Compose ui's node that wraps a Modifier.Element: the keys its element read and the keys it provides.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ElementNode extends Node implements ModifierNodeLike {
    public final Object handler;
    public final Set<ModifierLocal> keys = new HashSet<>();
    public final Set<ModifierLocal> provided = new HashSet<>();

    public ElementNode(Object handler) {
        this.handler = handler;
    }

    @Override
    public ProvidedKeys nodeKind() {
        return provided::contains;
    }

    // The element reads its locals again
    public void notifyLocalsChanged() {
        keys.clear();
        if (handler instanceof PointerHandler) {
            ((PointerHandler) handler).onLocalsChanged();
        }
    }
}
