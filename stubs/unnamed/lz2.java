// Stand-in for Compose's PointerInputChange (generated name): c the position, packed.
package unnamed;

public class lz2 {
    public final long c;

    public lz2(long position) {
        this.c = position;
    }
}
