// Stand-in for Compose's PathNode.ArcTo: elliptical arc to a point.
package unnamed;

public final class ArcTo extends PathNode {
    public final float radiusX;
    public final float radiusY;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float endX;
    public final float endY;

    public ArcTo(float radiusX, float radiusY, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float endX, float endY) {
        super(false, false);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.endX = endX;
        this.endY = endY;
    }
}
