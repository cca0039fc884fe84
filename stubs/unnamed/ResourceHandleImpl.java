// Stand-in for a library resource handle that is closed.
package unnamed;

public class ResourceHandleImpl implements ResourceHandle {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
