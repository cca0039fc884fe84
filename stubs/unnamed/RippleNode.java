// Stand-in for material3's ripple node as its colour producer reads it: the user's colour and the
// composition locals the node sees.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RippleNode extends Node {
    public final ColorProducer provider;
    public final Map<CompositionLocalKey, Object> locals = new HashMap<>();

    public RippleNode(ColorProducer provider) {
        this.provider = provider;
    }
}
