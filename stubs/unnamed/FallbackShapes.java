// Stand-in for material3's shape used where a key has no shape of its own (RectangleShape).
package unnamed;

public final class FallbackShapes {
    public static final CornerShape DEFAULT = BasicShapes.rectangle;

    private FallbackShapes() {
    }
}
