// Stand-in for Compose's PathNode.Close: closes the subpath.
package unnamed;

public final class PathClose extends PathNode {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(false, false);
    }
}
