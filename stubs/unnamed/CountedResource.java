// Stand-in for CameraX's safe-close image reader: counts the images it has handed out, and closes
// once a requested close finds none left open.
package unnamed;

public class CountedResource {
    public final Object lock = new Object();
    public int openCount;
    public boolean closeRequested;
    public boolean closed;
    public Object listener;

    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }
}
