// Stand-in for Compose's sink of drag deltas: it adds them up.
package unnamed;

public class DragSink {
    public float total;

    public static void dispatch(DragSink sink, float delta) {
        sink.total += delta;
    }
}
