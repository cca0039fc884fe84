// Stand-in for Compose's DraggableAnchors: each anchor's key and position.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Anchors {
    public final Map<Object, Float> map = new LinkedHashMap<>();

    public Object closestKey(float position) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> anchor : map.entrySet()) {
            float d = Math.abs(anchor.getValue() - position);
            if (d < distance) {
                distance = d;
                closest = anchor.getKey();
            }
        }
        return closest;
    }

    public float positionOf(Object key) {
        Float position = map.get(key);
        return position != null ? position : Float.NaN;
    }
}
