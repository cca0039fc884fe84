// Stand-in for a merged alignment lambda of Compose (generated name).
package unnamed;

public final class j6 {
    public final int kind;

    public j6(int kind, byte unused) {
        this.kind = kind;
    }
}
