// Stand-in for Compose's PointerInputChange: c the position, packed.
package unnamed;

public class PointerInputChange {
    public final long c;

    public PointerInputChange(long position) {
        this.c = position;
    }
}
