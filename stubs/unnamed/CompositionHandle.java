// Stand-in for Compose runtime's ControlledComposition: invalidateAll marks all of it for recomposition.
package unnamed;

public class CompositionHandle {
    public int invalidations;

    public void invalidateAll() {
        // Only counts calls; Compose's invalidateAll schedules every scope to recompose.
        invalidations++;
    }
}
