// Stand-in for material3's TopAppBarScrollBehavior; the stand-in's bars do not collapse.
package unnamed;

public final class ScrollBehavior {
    public final Object nestedScrollConnection = new Object();
    public final Object state;

    public ScrollBehavior(Object state) {
        this.state = state;
    }
}
