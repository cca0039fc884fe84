// Stand-in for Compose ui-graphics' Path on Android: addRect, addRoundRect and addPath on the
// android.graphics.Path it wraps.
package unnamed;

import android.graphics.Path;

public final class PaintTarget {
    public final Path path = new Path();

    public static void setSolid(PaintTarget target, BoundsRect rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void setShader(PaintTarget target, RoundRect rect) {
        float rx = Float.intBitsToFloat((int) (rect.cornerRadius >> 32));
        float ry = Float.intBitsToFloat((int) rect.cornerRadius);
        target.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, rx, ry, Path.Direction.CCW);
    }

    public static void setImage(PaintTarget target, PaintTarget other) {
        target.path.addPath(other.path);
    }
}
