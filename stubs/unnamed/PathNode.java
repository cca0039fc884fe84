// Stand-in for Compose's PathNode: one command of a vector path; curves and quads say so for the
// reflective commands that follow them.
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
