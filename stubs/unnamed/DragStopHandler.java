// Stand-in for Compose's handler of a drag's end velocity: it keeps the last one sent.
package unnamed;

public class DragStopHandler {
    public long lastVelocity;

    public static void dispatch(DragStopHandler handler, long velocity) {
        handler.lastVelocity = velocity;
    }
}
