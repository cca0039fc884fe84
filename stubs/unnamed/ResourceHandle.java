// Stand-in for a library resource handle.
package unnamed;

public interface ResourceHandle {
}
