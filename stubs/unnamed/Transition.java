// Stand-in for a Compose position transition: from the coordinator's place to (x, y) with its spec.
package unnamed;

public final class Transition {
    public final Coordinator coordinator;
    public final Object spec;
    public final Float x;
    public final Float y;

    public Transition(Coordinator coordinator, Object spec, Float x, Float y, Object completion) {
        this.coordinator = coordinator;
        this.spec = spec;
        this.x = x;
        this.y = y;
    }
}
