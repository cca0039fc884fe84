// Stand-in for a library-internal child of a ResourceScope: e is whether it wants to be active,
// f(active) is what the scope grants it, e() releases it.
package unnamed;

public class ScopeChild {
    public boolean e;
    public boolean active;
    public boolean released;

    public void f(boolean active) {
        this.active = active;
    }

    public void e() {
        active = false;
        released = true;
    }
}
