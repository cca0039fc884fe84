// Stand-in for Compose's vector PathBuilder (records path nodes) and, under the same name, for the
// android Path wrapper that LogoKt.drawPathData replays nodes onto.
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();
    public final Path path = new Path();

    public PathBuilder(int kind) {
    }

    public PathBuilder() {
    }

    public void setFillType(int fillType) {
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /**
     * Each command only appends a node and returns nothing, unlike Compose's PathBuilder, whose
     * commands return the builder for chaining; lineTo alone also draws onto path.
     */
    public void moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
    }

    public void moveToRelative(float dx, float dy) {
        nodes.add(new RelativeMoveTo(dx, dy));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        path.lineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new HorizontalTo(x));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
    }

    public void verticalLineTo(float y) {
        nodes.add(new VerticalTo(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(PathClose.INSTANCE);
    }
}
