// Stand-in for Compose's PointerInputChange: its position, packed.
package unnamed;

public class PointerInputChange {
    public final long position;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
