// Stand-in for material3's ShapeTokens: the fully rounded corner.
package unnamed;

public final class ShapeTokens {
    public static final CornerShape full = DpDefaults.defaultShape;

    private ShapeTokens() {
    }
}
