// Stand-in for a library registry of effect handles.
package unnamed;

import java.util.ArrayList;

public class EffectRegistry {
    public final ArrayList<EffectHandle> handles = new ArrayList<>();

    public void register(EffectHandle handle) {
        handles.add(handle);
    }
}
