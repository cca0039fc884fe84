// Stand-in for appcompat's menu builder as an item's visibility change reaches it: the visible
// items are marked stale and the change is handed on to the menu's presenters.
package unnamed;

import java.util.ArrayList;

public class VisibilityController {
    public boolean invalidated;
    public final ArrayList<Consumer> presenters = new ArrayList<>();

    /**
     * Never sets invalidated; MenuBuilder marks its items stale.
     */
    public void refresh(boolean structureChanged) {
        for (Consumer presenter : presenters) {
            presenter.accept(structureChanged);
        }
    }
}
