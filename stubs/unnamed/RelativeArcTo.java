// Stand-in for Compose's PathNode.RelativeArcTo: elliptical arc by an offset.
package unnamed;

public final class RelativeArcTo extends PathNode {
    public final float radiusX;
    public final float radiusY;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float endDx;
    public final float endDy;

    public RelativeArcTo(float radiusX, float radiusY, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float endDx, float endDy) {
        super(false, false);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.endDx = endDx;
        this.endDy = endDy;
    }
}
