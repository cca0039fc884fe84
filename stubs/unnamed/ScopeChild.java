// Stand-in for a library-internal child of a ResourceScope: wantsActive is whether it wants to be
// active, setActive(active) is what the scope grants it, release() releases it.
package unnamed;

public class ScopeChild {
    public boolean wantsActive;
    public boolean active;
    public boolean released;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void release() {
        active = false;
        released = true;
    }
}
