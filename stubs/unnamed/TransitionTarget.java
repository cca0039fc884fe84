// Stand-in for a Compose transition's state value.
package unnamed;

public final class TransitionTarget {
    public final String name;

    public TransitionTarget(String name) {
        this.name = name;
    }
}
