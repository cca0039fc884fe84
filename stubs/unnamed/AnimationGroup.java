// Stand-in for an animation group: its owner's listeners and its active entries.
package unnamed;

import java.util.ArrayList;

public class AnimationGroup {
    public final Owner owner = new Owner();
    public final ArrayList<Object> activeEntries = new ArrayList<>();

    public static class Owner {
        public final Object listeners = new ArrayList<>();
    }
}
