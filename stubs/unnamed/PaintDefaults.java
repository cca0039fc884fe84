// Stand-in for Compose ui-graphics' DrawStyle; DEFAULT is Fill.
package unnamed;

public final class PaintDefaults {
    public static final PaintDefaults DEFAULT = new PaintDefaults();
}
