// Stand-in for Compose's ImageVector.Builder: collects the paths of a vector image.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public final class VectorBuilder {
    private final ImageVector vector;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Tint, blend mode and auto-mirror are dropped, unlike Compose's builder, which keeps them
        // on the image.
        vector = new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }

    public static void addPath(VectorBuilder builder, List nodes, Object fill) {
        // The fill is ignored; Compose keeps it with the path.
        builder.vector.paths.add(nodes);
    }

    public ImageVector build() {
        return vector;
    }

    // A material icon the first commit names but does not draw: one plain disc in a colour of its own,
    // its hue and brightness spread from the name's hash
    public static ImageVector placeholder(String name) {
        VectorBuilder builder = new VectorBuilder(name, 24, 24, 24, 24, 0L, 0, false, 96);
        int hash = name.hashCode();
        hash = (hash ^ hash >>> 16) * 0x45d9f3b;
        hash ^= hash >>> 16;
        builder.vector.color = android.graphics.Color.HSVToColor(new float[] {(hash >>> 1) % 360, 0.7f, (hash & 1) == 0 ? 0.9f : 0.6f});
        PathBuilder path = new PathBuilder();
        path.moveTo(12, 4);
        path.curveToRelative(4.42f, 0, 8, 3.58f, 8, 8);
        path.reflectiveCurveToRelative(-3.58f, 8, -8, 8);
        path.reflectiveCurveToRelative(-8, -3.58f, -8, -8);
        path.reflectiveCurveToRelative(3.58f, -8, 8, -8);
        path.close();
        addPath(builder, path.nodes, null);
        return builder.build();
    }
}
