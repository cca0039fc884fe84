// Stand-in for Compose's drag target: turns a delta by its own rule before its dispatcher takes it.
package unnamed;

public class DragTarget {
    public final DragSink dispatcher = new DragSink();
    public float factor = 1f;

    public float adjust(float delta) {
        return delta * factor;
    }
}
