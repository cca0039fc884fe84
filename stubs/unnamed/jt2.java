// Stand-in for Compose's SnapPosition.Start holder (generated name).
package unnamed;

public final class jt2 {
    public static final ys2 a = new ys2();

    private jt2() {
    }
}
